/*
 * Checks the happen tab from its start to a detail link. The home screen's first poll fills the
 * cache, and then a newer entry is added. The tab must show the ten cached entries at once, before
 * its own answer puts the new entry on top. Loading more must bring the list to fifteen items with
 * five day headers. The last row must show its detail icon and open the browser on a click, and a
 * fresh view model must still get a page when load more runs first.
 */
package net.garrovex.yjmeta.ui.happen;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.happen.HappenFragmentVM;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.article.ArticlesTestSupport;
import net.garrovex.yjmeta.ui.home.HomeActivity;

/** Job 5: the happen tab with cached entries first, time-group headers, load more and a detail link. */
@RunWith(RobolectricTestRunner.class)
public class HappenTabTest extends BackendTestCase {

    /**
     * Finds the tab among the home screen's fragments and fails the test if it is absent, so
     * callers never get null.
     */
    static HappenFragment happenTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HappenFragment) {
                return (HappenFragment) f;
            }
        }
        throw new AssertionError("no happen tab");
    }

    /**
     * Counts the view model's entries that show a day header.
     */
    static int headers(HappenFragment tab) {
        int count = 0;
        for (CmsHappenListApi.Bean bean : tab.getViewModel().getData()) {
            count += bean.isShowTimeGroup() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void showsCachedThenNewestEntriesPagesAndOpensALink() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the home screen's first poll fills the happen cache with the ten newest entries
        waitFor("first poll", () -> server.requestCount("cms/happen/list") == 1);
        // The entry is added after the first poll, so it is not in the cache and only the tab's
        // own request can bring it.
        String newest = server.addHappen("新的动态", "刚刚发生");
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1);
        HappenFragment tab = happenTab(home);
        // the cached page shows as the tab starts, before its own request answers ...
        assertTrue(tab.isResumed());
        // Ten entries with "14" on top are the cached page, which shows the tab read the cache
        // before its request answered.
        assertEquals(10, tab.getViewModel().getData().size());
        assertEquals("14", tab.getViewModel().getData().get(0).getId());
        // ... which then brings the entry newer than the cached ones
        waitFor("newest entry", () -> newest.equals(tab.getViewModel().getData().get(0).getId()));

        tab.requireView().<com.scwang.smart.refresh.layout.SmartRefreshLayout>findViewById(R.id.srl_happen).autoLoadMore();
        waitFor("older entries", () -> tab.getAdapter().getItemCount() == 15);
        // one header per day: today, 05-03, 05-02, 05-01, 04-30
        assertEquals(5, headers(tab));

        RecyclerView list = tab.requireView().findViewById(R.id.rv_happen);
        // Position 14 is the last of the 15 items; scrolling to it lets the list bind that row so
        // its holder exists.
        list.scrollToPosition(14);
        waitFor("last row", () -> list.findViewHolderForAdapterPosition(14) != null);
        View last = list.findViewHolderForAdapterPosition(14).itemView;
        assertEquals(View.VISIBLE, last.findViewById(R.id.iv_happen_item_see_detail).getVisibility());
        last.performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.toUri(0).contains("example.com"));

        // load more before any page asks for the newest page
        HappenFragmentVM empty = new HappenFragmentVM();
        // A new view model with no data yet shows that load more alone still brings a page of ten.
        empty.onLoadMore();
        waitFor("page by load more", () -> empty.getData().size() == 10);
    }
}
