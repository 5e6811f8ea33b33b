/*
 * Checks the favourites screen: its two tabs inside a ViewPager, the paged article and exhibition
 * lists, and the detail screens their rows open. The test logs in through MallTestCase and
 * launches the screen from a plain host. It waits for the fragment lists to fill, then reads the
 * article fragment's view model to drive paging directly. Tab state is checked through bold and
 * selected styling after both a tap and a direct page change.
 */
package net.garrovex.yjmeta.ui.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.mine.collect.CollectArticleViewModel;
import app.ui.mine.collect.CollectExhibitionViewModel;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity;
import net.garrovex.yjmeta.ui.mine.exchange.MallTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the two favourite tabs, their lists (ending on an empty page) and what an item opens. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest extends MallTestCase {

    /**
     * Bold is detected by identity with the shared default bold Typeface, so a label set to some
     * other bold Typeface instance reads as not bold.
     */
    private static boolean bold(MyCollectActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTypeface() == Typeface.defaultFromStyle(Typeface.BOLD);
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out, so getChildAt would
     * return null without these calls. Here position counts laid-out children, which matches the
     * adapter position only while the list sits at the top.
     */
    private static void open(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(position));
    }

    @Test
    public void tabsSwitchByTapAndSwipeAndListsOpenTheirItems() {
        logIn("1200", "3");
        MyCollectActivity collect = launch(MyCollectActivity.class,
                host -> MyCollectActivity.Companion.start(host));
        View root = collect.getWindow().getDecorView();
        ViewPager pager = collect.findViewById(R.id.vp_my_collect);
        // The article list lives inside a fragment page that may not be attached yet, so the wait
        // checks that the view exists before counting its two rows.
        waitUntil(() -> root.findViewById(R.id.rv_my_collect_article) != null && itemCount(root, R.id.rv_my_collect_article) == 2);

        // A page shorter than 10 is not the end; the next (empty) page is.
        Fragment articles = collect.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectArticleFragment).findFirst().get();
        // A ViewModelProvider on the fragment returns the instance the fragment already holds, so
        // these checks see its live paging state.
        CollectArticleViewModel viewModel = new ViewModelProvider(articles).get(CollectArticleViewModel.class);
        assertEquals(Boolean.FALSE, viewModel.getNoMoreData().getValue());
        viewModel.onLoadMore();
        waitUntil(() -> Boolean.TRUE.equals(viewModel.getNoMoreData().getValue()));
        // The empty page adds nothing, so the list still shows two rows.
        assertEquals(2, itemCount(root, R.id.rv_my_collect_article));
        // load more before any page asks for the first page
        CollectArticleViewModel emptyArticles = new CollectArticleViewModel();
        CollectExhibitionViewModel emptyExhibitions = new CollectExhibitionViewModel();
        // These are new view models outside any fragment, with no first page loaded. onLoadMore
        // must still fetch the first page, which gives two articles and one exhibition.
        emptyArticles.onLoadMore();
        emptyExhibitions.onLoadMore();
        waitUntil(() -> emptyArticles.getArticles().size() == 2 && emptyExhibitions.getExhibitions().size() == 1);

        open(root, R.id.rv_my_collect_article, 0);
        // The detail intent carries the article id as a string.
        assertEquals("12", nextStarted(collect, ArticleDetailActivity.class).getStringExtra("id"));

        // Tapping the exhibition tab moves the pager to page 1 and moves the bold style from the
        // article label to the exhibition label.
        click(collect, R.id.tv_my_collect_exhibition_tab);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bold(collect, R.id.tv_my_collect_exhibition_tab) && !bold(collect, R.id.tv_my_collect_article_tab));
        waitUntil(() -> root.findViewById(R.id.rv_my_collect_exhibition) != null && itemCount(root, R.id.rv_my_collect_exhibition) == 1);
        open(root, R.id.rv_my_collect_exhibition, 0);
        assertEquals("2", nextStarted(collect, ExhibitionVisitActivity.class).getStringExtra("id"));

        // Changing the page directly, as a swipe does, must restyle and select the article tab
        // too, not only the tap handler.
        pager.setCurrentItem(0);
        assertTrue(bold(collect, R.id.tv_my_collect_article_tab) && collect.findViewById(R.id.tv_my_collect_article_tab).isSelected());
    }
}
