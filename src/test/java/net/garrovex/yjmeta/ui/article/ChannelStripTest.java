/*
 * Reads the channel strip by collecting every TextView beneath it depth first, so the titles come
 * in layout order. The test checks the four names and that the selected colour marks only the page
 * shown. It also checks that both a tap on a title and a direct pager change move the mark. The
 * strip must be laid out before colours are compared, hence the wait on its height.
 */
package net.garrovex.yjmeta.ui.article;

import static net.garrovex.yjmeta.ui.article.ArticleTabTest.articleTab;
import static net.garrovex.yjmeta.ui.article.ArticleTabTest.currentPage;
import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;
import net.garrovex.yjmeta.ui.login.BackendTestCase;

/** The article tab's channel strip names the channels, marks the page shown and switches on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ChannelStripTest extends BackendTestCase {

    /**
     * Recursive walk: a TextView is taken as a leaf and not searched further, and views that are
     * neither a TextView nor a ViewGroup are skipped.
     */
    private static void collect(View view, List<TextView> titles) {
        if (view instanceof TextView) {
            titles.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    private static List<TextView> titles(ArticleFragment tab) {
        List<TextView> titles = new ArrayList<>();
        collect(tab.getBinding().miArticleChannel, titles);
        return titles;
    }

    @Test
    public void titlesShowTheChannelsAndATapShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ArticleFragment tab = articleTab(home);
        // The strip fills in only once the channels arrive, so titles are read after four exist.
        waitFor("channel titles", () -> titles(tab).size() == 4);
        List<String> names = new ArrayList<>();
        for (TextView title : titles(tab)) {
            names.add(title.getText().toString());
        }
        assertEquals(Arrays.asList("推荐", "资讯", "行业", "活动"), names);
        waitFor("strip laid out", () -> tab.getBinding().miArticleChannel.getHeight() > 0);
        int selected = ContextCompat.getColor(home, R.color.articles_selected_color);
        assertEquals(selected, titles(tab).get(0).getCurrentTextColor());
        assertNotEquals(selected, titles(tab).get(2).getCurrentTextColor());

        titles(tab).get(2).performClick();
        // The tap moves the pager at once; the page for channel c2 is created later, so its id
        // argument is awaited.
        assertEquals(2, tab.getBinding().vpArticlePager.getCurrentItem());
        waitFor("channel c2", () -> currentPage(tab) != null
                && "c2".equals(currentPage(tab).requireArguments().getString("id")));
        assertEquals(selected, titles(tab).get(2).getCurrentTextColor());
        assertNotEquals(selected, titles(tab).get(0).getCurrentTextColor());

        // a swipe of the pager moves the mark too
        tab.getBinding().vpArticlePager.setCurrentItem(3);
        // No wait here: the mark must follow setCurrentItem straight away.
        assertEquals(selected, titles(tab).get(3).getCurrentTextColor());
        assertNotEquals(selected, titles(tab).get(2).getCurrentTextColor());
    }
}
