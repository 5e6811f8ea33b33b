/*
 * Buys good 3, whose exchange carries receive content, follows the success dialog into the
 * history, and checks that the first row's receive button opens a message dialog with that
 * content. The history is built from the intent the detail screen started, so it reflects the buy
 * just made.
 */
package net.garrovex.yjmeta.ui.mine.exchange;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.garrovex.yjmeta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 领取 on an exchange with a receive content shows that content. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeReceiveTest extends MallTestCase {

    @Test
    public void receiveShowsTheRowsContent() {
        logIn("1200", "3");
        // good 3 comes with a receive content; the exchange's success dialog opens the history
        ExchangeGoodDetailActivity detail = launch(ExchangeGoodDetailActivity.class,
                host -> ExchangeGoodDetailActivity.Companion.start(host, "3"));
        TextView name = detail.findViewById(R.id.tv_exchange_good_name);
        waitUntil(() -> name.getText().length() > 0);
        click(detail, R.id.btn_exchange_good_exchange);
        confirmLatestDialog();
        // Both conditions are needed: loading must be over and exactly one buy must be sent before
        // the success dialog is confirmed.
        waitUntil(() -> !detail.isShowLoading() && server.requestCount("usa/ptmall/buy") == 1);
        confirmLatestDialog();
        ExchangeHistoryActivity history = Robolectric.buildActivity(ExchangeHistoryActivity.class,
                nextStarted(detail, ExchangeHistoryActivity.class)).setup().get();

        RecyclerView list = history.findViewById(R.id.rv_exchange_history);
        // The wait is for two history rows before the list is laid out.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Exact 1080 by 1920 specs give the rows a real size; without layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The receive button in row 0 must be visible before it is clicked.
        View receive = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_exchange_history_good_receive);
        assertEquals(View.VISIBLE, receive.getVisibility());
        click(receive);

        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(dialog::isShowing);
        // The message dialog's text must equal the exchange's receive content.
        assertEquals("NFT-COUPON-2", ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());
    }
}
