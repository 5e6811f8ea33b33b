/*
 * Opens the points mall and checks that the stored balances are shown, that two categories each
 * become a ViewPager page, and that the first category's four goods load. Tapping the first good
 * and confirming buys it: a success toast appears and one buy request is counted.
 */
package net.garrovex.yjmeta.ui.mine.exchange;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.garrovex.yjmeta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: balances, the categories with one goods page each, and buying from the list. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMallActivityTest extends MallTestCase {

    @Test
    public void showsBalancesCategoriesAndGoodsAndBuysFromTheList() {
        logIn("1200", "3");
        ExchangeMallActivity mall = launch(ExchangeMallActivity.class,
                host -> ExchangeMallActivity.Companion.start(host));
        // The balances are compared right after launch with no wait, so they must come from the
        // stored user info rather than a later request.
        assertEquals("1200", ((TextView) mall.findViewById(R.id.tv_exchange_mall_point)).getText().toString());
        assertEquals("3", ((TextView) mall.findViewById(R.id.tv_exchange_mall_medal)).getText().toString());
        View root = mall.getWindow().getDecorView();
        waitUntil(() -> itemCount(root, R.id.rv_exchange_mall_categories) == 2);
        assertEquals(2, ((ViewPager) mall.findViewById(R.id.vp_exchange_mall)).getAdapter().getCount());

        // Category g1: goods 1, 2, 5, 6
        waitUntil(() -> root.findViewById(R.id.rv_exchange_mall) != null && itemCount(root, R.id.rv_exchange_mall) == 4);
        RecyclerView goods = root.findViewById(R.id.rv_exchange_mall);
        // A measure and layout pass is needed before getChildAt can return the first row.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 2000);
        click(goods.getChildAt(0));
        confirmLatestDialog();
        // No toast may exist yet while the buy is in flight, so the wait goes through
        // latestToastOrNull.
        waitUntil(() -> "兑换成功".equals(latestToastOrNull()));
        assertEquals(1, server.requestCount("usa/ptmall/buy"));
    }

    /**
     * Returns null until any toast has been shown, so a waiting predicate can poll safely before
     * the buy finishes.
     */
    private static String latestToastOrNull() {
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : latestToast();
    }
}
