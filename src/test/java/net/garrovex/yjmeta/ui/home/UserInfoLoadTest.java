/*
 * Checks that points and medals load at the app's start without the mine tab ever being shown. The
 * mall, reached through SchemaRouter, reads 1200 points and 3 medals. Buying the first good
 * through its confirm dialog sends one usa/ptmall/buy request and brings the header to 900, which
 * is 1200 minus the good's 300.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.date.SchemaRouter;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user's points load at the app's start and after a buy, the mine tab never shown. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoLoadTest extends HomeTestCase {

    @Test
    public void mallHeaderShowsTheLoadedPointsAndTheirFigureAfterABuy() {
        HomeActivity home = home(null).get();
        SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://mall");
        ExchangeMallActivity mall = built(Robolectric.buildActivity(ExchangeMallActivity.class,
                nextStarted(home, ExchangeMallActivity.class)).setup()).get();
        TextView point = mall.findViewById(R.id.tv_exchange_mall_point);
        TextView medal = mall.findViewById(R.id.tv_exchange_mall_medal);
        waitUntil(() -> "1200".equals(point.getText().toString()) && "3".equals(medal.getText().toString()));

        // the first good of the first category, 定制帆布包, costs 300 points
        View root = mall.getWindow().getDecorView();
        // The goods list sits inside the mall's page, so it is looked up from the decor view and
        // waited on until it holds 4 items.
        waitUntil(() -> root.findViewById(R.id.rv_exchange_mall) != null
                && ((RecyclerView) root.findViewById(R.id.rv_exchange_mall)).getAdapter().getItemCount() == 4);
        RecyclerView goods = root.findViewById(R.id.rv_exchange_mall);
        // Laid out by hand so child 0 exists to click.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 2000);
        goods.getChildAt(0).performClick();
        // Tapping a good only opens a confirm dialog; the buy is sent when it is confirmed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        waitUntil(confirm::isShowing);
        confirm.findViewById(R.id.tv_ui_confirm).performClick();
        // The header dropping to 900 shows the points were updated after the buy.
        waitUntil(() -> "900".equals(point.getText().toString()));
        assertEquals(1, server.requestCount("usa/ptmall/buy"));
    }
}
