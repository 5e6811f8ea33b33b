/*
 * Exercises the good detail screen: it loads a good by id, buys it through two dialogs (a confirm,
 * then a success that opens the history) and redraws the balance on a user-info event. It also
 * checks that goods costing more points or medals than the user holds are refused before any buy
 * request. The buy count comes from server.requestCount, and the balances are changed by writing
 * TokenStore and posting UpdateUserInfoCompleteEvent.
 */
package net.garrovex.yjmeta.ui.mine.exchange;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.date.TokenStore;
import com.hjq.gson.factory.GsonFactory;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.event.UpdateUserInfoCompleteEvent;
import net.garrovex.yjmeta.http.model.UserInfoEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the good detail, its exchange and the balance refresh; short points or medals refused. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeGoodDetailActivityTest extends MallTestCase {

    /**
     * A non-empty name shows that the detail request has filled the screen, so the callers can
     * read fields and click without racing it.
     */
    private static ExchangeGoodDetailActivity open(String id) {
        ExchangeGoodDetailActivity detail = launch(ExchangeGoodDetailActivity.class,
                host -> ExchangeGoodDetailActivity.Companion.start(host, id));
        TextView name = detail.findViewById(R.id.tv_exchange_good_name);
        waitUntil(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void showsTheGoodBuysItAfterConfirmingAndOpensTheHistory() {
        logIn("1200", "3");
        ExchangeGoodDetailActivity detail = open("2");
        assertEquals("限量徽章", ((TextView) detail.findViewById(R.id.tv_exchange_good_name)).getText().toString());
        assertEquals("800", ((TextView) detail.findViewById(R.id.tv_exchange_good_point)).getText().toString());
        assertEquals("库存：5", ((TextView) detail.findViewById(R.id.tv_exchange_good_count)).getText().toString());

        // The button only opens a confirm dialog; usa/ptmall/buy stays at zero until that dialog
        // is confirmed.
        click(detail, R.id.btn_exchange_good_exchange);
        assertEquals(0, server.requestCount("usa/ptmall/buy"));
        confirmLatestDialog();
        waitUntil(() -> server.requestCount("usa/ptmall/buy") == 1);
        // The second dialog appears once loading ends; confirming it is what starts
        // ExchangeHistoryActivity.
        waitUntil(() -> !detail.isShowLoading());
        confirmLatestDialog();
        nextStarted(detail, ExchangeHistoryActivity.class);

        // Stores new balances of 400 points and 1 medal, then posts the event; the screen must
        // re-read the store and show these values.
        TokenStore.INSTANCE.setUserInfo(GsonFactory.getSingletonGson().fromJson("{\"point\":\"400\",\"medal\":\"1\"}", UserInfoEntity.class));
        EventBus.getDefault().post(new UpdateUserInfoCompleteEvent());
        assertEquals("400", ((TextView) detail.findViewById(R.id.tv_exchange_good_my_point)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_exchange_good_my_medal)).getText().toString());
    }

    @Test
    public void shortPointsOrMedalsAreRefusedBeforeAnyRequest() {
        logIn("1200", "3");
        // Goods 4 and 6 are expected to cost more points and more medals, respectively, than 1200
        // points and 3 medals. The refusal toasts therefore come with no buy request at all.
        ExchangeGoodDetailActivity points = open("4");
        click(points, R.id.btn_exchange_good_exchange);
        assertEquals("积分不足", latestToast());

        ExchangeGoodDetailActivity medals = open("6");
        click(medals, R.id.btn_exchange_good_exchange);
        assertEquals("勋章不足", latestToast());
        assertEquals(0, server.requestCount("usa/ptmall/buy"));
    }
}
