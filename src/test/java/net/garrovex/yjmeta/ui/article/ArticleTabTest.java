/*
 * Builds the home screen, finds its article tab and checks the channel pager, the default list,
 * the row click and the three header entries. articleTab and currentPage search the fragment
 * managers by type, and currentPage treats the resumed list page as the one shown;
 * ChannelStripTest reuses both. started reads the next started intent from the shadow, so each
 * click is checked on its own.
 */
package net.garrovex.yjmeta.ui.article;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;
import net.garrovex.yjmeta.ui.article.search.SearchActivity;
import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity;
import net.garrovex.yjmeta.ui.home.HomeActivity;
import net.garrovex.yjmeta.ui.message.MessageActivity;

/** Job 1: the article tab's channel pages, its entries and an item opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTabTest extends BackendTestCase {

    /**
     * Fails the test, rather than returning null, when home holds no ArticleFragment.
     */
    static ArticleFragment articleTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleFragment) {
                return (ArticleFragment) f;
            }
        }
        throw new AssertionError("no article tab");
    }

    static ArticleListFragment currentPage(ArticleFragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Several list pages can exist at once; only the resumed one counts as shown, and null
            // means no page is resumed yet.
            if (f instanceof ArticleListFragment && f.isResumed()) {
                return (ArticleListFragment) f;
            }
        }
        return null;
    }

    private static String started(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Returns null when nothing was started, so a click that opens nothing fails the equals
        // check instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsChannelPagesAndOpensTheScreensItLinks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ArticleFragment tab = articleTab(home);
        // the default list plus the three channels of cms/category/list
        waitFor("channels", () -> tab.getBinding().vpArticlePager.getAdapter() != null
                && tab.getBinding().vpArticlePager.getAdapter().getCount() == 4);
        // The default page must fill with ten rows.
        waitFor("default list", () -> currentPage(tab) != null && currentPage(tab).getAdapter().getItemCount() == 10);
        ArticleListFragment first = currentPage(tab);
        assertEquals("14", first.getAdapter().getItem(0).getId());

        RecyclerView list = first.requireView().findViewById(R.id.rv_article_list);
        // Rows exist only after layout, which the 1 ms clock steps in waitFor let run.
        waitFor("rows", () -> list.getChildCount() > 0);
        // Clicking the first row must start the detail screen with that row's id.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("14", detail.getStringExtra("id"));

        tab.getBinding().tvArticleSearch.performClick();
        assertEquals(SearchActivity.class.getName(), started(home));
        tab.getBinding().ivArticleMessage.performClick();
        assertEquals(MessageActivity.class.getName(), started(home));
        tab.getBinding().tvArticleWrt.performClick();
        assertEquals(WrtListActivity.class.getName(), started(home));

        // the second page is channel c1 (type TPC): its seven articles
        tab.getBinding().vpArticlePager.setCurrentItem(1);
        // A different fragment from the first and seven rows, so the count comes from the new page
        // and not the old one.
        waitFor("channel c1", () -> currentPage(tab) != null && currentPage(tab) != first
                && currentPage(tab).getAdapter().getItemCount() == 7);
    }
}
