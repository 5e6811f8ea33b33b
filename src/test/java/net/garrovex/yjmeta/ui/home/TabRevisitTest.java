/*
 * Visits a tab, leaves it and comes back, then checks that the page shows its data again. visit
 * draws frames after each tap so the pager's scroll ends and the return is a real rebuild. Each
 * page is found as the resumed fragment of its class, since other instances may still sit in the
 * fragment manager. The exhibition test starts home from the splash screen's own intent; the
 * others start it plainly.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exhibition.ExhibitionFragment;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.article.ArticleFragment;
import net.garrovex.yjmeta.ui.article.ArticleListFragment;
import net.garrovex.yjmeta.ui.happen.HappenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Tabs and channel pages show their data again when visited again, their pager's scroll drawn out. */
@RunWith(RobolectricTestRunner.class)
public class TabRevisitTest extends HomeTestCase {

    /** Lets a pager's scroll finish as a drawn screen does (each frame draws), so left pages go. */
    private static void settle(HomeActivity home) {
        // Fifty frames of 16 ms each, about 800 ms, each idling the looper and then drawing the
        // decor into a 1080 by 1920 bitmap.
        View decor = home.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    private static void visit(HomeActivity home, int tab) {
        tapTab(home, tab);
        settle(home);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F resumed(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return (F) fragment;
            }
        }
        return null;
    }

    private static int rows(Fragment page, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.requireView().findViewById(listId)).getAdapter();
        // Returns 0 while the list has no adapter, so waitUntil keeps polling instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void exhibitionTabShowsTheExhibitionAfterArticlesAndBack() {
        // Home built from the intent the splash screen starts at launch.
        HomeActivity home = home(startFromSplash()).get();
        visit(home, 2);
        visit(home, 0);
        visit(home, 2);
        // The fragment is looked up again after the visits, because the instance seen earlier may
        // be gone.
        waitUntil(() -> resumed(home.getSupportFragmentManager(), ExhibitionFragment.class) != null);
        View tab = resumed(home.getSupportFragmentManager(), ExhibitionFragment.class).requireView();
        // The data has arrived once the loading view is gone; only then are the name and the
        // hidden empty group checked.
        waitUntil(() -> tab.findViewById(R.id.v_loading).getVisibility() == View.GONE);
        assertEquals("我的第一个展览", ((TextView) tab.findViewById(R.id.tv_exhibition_name)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.group_exhibition_null).getVisibility());
    }

    @Test
    public void happenTabShowsItsEntriesAfterMineAndBack() {
        HomeActivity home = home(null).get();
        visit(home, 1);
        visit(home, 4);
        visit(home, 1);
        waitUntil(() -> resumed(home.getSupportFragmentManager(), HappenFragment.class) != null
                && rows(resumed(home.getSupportFragmentManager(), HappenFragment.class), R.id.rv_happen) == 10);
    }

    @Test
    public void recommendedChannelShowsItsArticlesAfterAnotherChannelAndBack() {
        HomeActivity home = home(null).get();
        ArticleFragment tab = resumed(home.getSupportFragmentManager(), ArticleFragment.class);
        // Four channels must be in the pager before any channel is picked from the grid.
        waitUntil(() -> tab.getBinding().vpArticlePager.getAdapter().getCount() == 4);
        RecyclerView grid = tab.getBinding().rvArticleChannelAll;
        // Picks channel 3, then channel 0, each through the grid opened by iv_article_channel,
        // settling after the grid opens and after the pick.
        for (int channel : new int[] {3, 0}) {
            click(home, R.id.iv_article_channel);
            settle(home);
            grid.findViewHolderForAdapterPosition(channel).itemView.performClick();
            settle(home);
        }
        // The channel pages live in the article tab's child fragment manager; the resumed list
        // must show 10 rows.
        waitUntil(() -> resumed(tab.getChildFragmentManager(), ArticleListFragment.class) != null
                && rows(resumed(tab.getChildFragmentManager(), ArticleListFragment.class), R.id.rv_article_list) == 10);
    }
}
