/*
 * Starts the search screen with a keyword through its start helper and follows one session. It
 * covers a first page of ten, a second page up to fourteen, a new search typed into the field,
 * then clearing the history. The history in TokenStore must gain each keyword searched. After the
 * delete tap, the history must be empty and the history list must be at zero.
 */
package net.garrovex.yjmeta.ui.article;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.binding.SearchActivityBinding;
import app.date.TokenStore;
import net.garrovex.yjmeta.ui.article.search.SearchActivity;

/** Job 3 (and the SearchTask closure): search with paging, the history kept and cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BackendTestCase {

    @Test
    public void searchesPagesAndKeepsTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        // every seeded article ends with "更多内容敬请关注元境": 14 results, two pages
        SearchActivity.Companion.start(app, "元境");
        Intent intent = shadowOf(app).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        SearchActivityBinding binding = activity.getViewBinding();
        waitFor("first page", () -> activity.getArticleAdapter().getItemCount() == 10);
        // The keyword from the start intent is in the history as soon as its first page has
        // arrived.
        assertTrue(TokenStore.INSTANCE.getSearchHistory().contains("元境"));

        binding.srlSearchArticle.autoLoadMore();
        waitFor("second page", () -> activity.getArticleAdapter().getItemCount() == 14);

        binding.etSearch.setText("元宇宙");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A count from 1 to 13 means the list was replaced by the new search, not appended to the
        // fourteen.
        waitFor("new search", () -> activity.getArticleAdapter().getItemCount() > 0
                && activity.getArticleAdapter().getItemCount() < 14);
        // getKeyword must follow the field after the editor action.
        assertEquals("元宇宙", activity.getKeyword());
        assertTrue(TokenStore.INSTANCE.getSearchHistory().containsAll(java.util.Arrays.asList("元境", "元宇宙")));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the @SingleClick interval
        binding.ivSearchHistoryDelete.performClick();
        // Either null or empty counts as cleared.
        assertTrue(TokenStore.INSTANCE.getSearchHistory() == null || TokenStore.INSTANCE.getSearchHistory().isEmpty());
        assertEquals(0, activity.getHistoryAdapter().getItemCount());
    }
}
