/*
 * Starts the topic list screen and checks that it loads three topics and nine topic articles in
 * one page, with each row showing its topic block. It also follows the no-more-data flag: true
 * after load more finds the end, false again after a refresh that reloads the same nine articles.
 * A bare view model then checks that load more with nothing loaded fetches the first page.
 */
package net.garrovex.yjmeta.ui.article;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.article.wrt.task.WrtListViewModel;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity;

/** Job 4 (and the WrtListTask closure): topics and the topic articles, refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class WrtListTest extends BackendTestCase {

    @Test
    public void showsTopicsAndTheirArticles() {
        Application app = RuntimeEnvironment.getApplication();
        WrtListActivity.Companion.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WrtListActivity activity = Robolectric.buildActivity(WrtListActivity.class, intent).setup().get();
        // three topics; nine seeded articles have a topic (one page)
        waitFor("topics and articles", () -> activity.getTopicAdapter().getItemCount() == 3
                && activity.getArticleAdapter().getItemCount() == 9);
        waitFor("rows", () -> activity.getViewBinding().rvWrtArticle.getChildCount() > 0);
        View row = activity.getViewBinding().rvWrtArticle.getChildAt(0);
        // The first row's topic block must be visible, since each article listed here has a topic.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_wrt_topic).getVisibility());

        activity.getViewBinding().srlWrtList.autoLoadMore();
        waitFor("no more", () -> Boolean.TRUE.equals(activity.getViewModel().getNoMoreData().getValue()));
        // Load more past the single page must add nothing.
        assertEquals(9, activity.getArticleAdapter().getItemCount());

        activity.getViewBinding().srlWrtList.autoRefresh();
        waitFor("refreshed", () -> Boolean.FALSE.equals(activity.getViewModel().getNoMoreData().getValue()));
        // Refresh replaces the list, so the count stays at nine instead of doubling.
        assertEquals(9, activity.getViewModel().getDataArticle().size());

        // load more before any page asks for the first page
        WrtListViewModel empty = new WrtListViewModel();
        empty.onLoadMore();
        waitFor("first page by load more", () -> empty.getDataArticle().size() == 9);
    }
}
