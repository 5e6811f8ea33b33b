/*
 * Checks that the happen list merges day headers across polls. After the tab shows its first ten
 * entries, two entries are added on the test server one at a time. After each one, the main looper
 * is advanced a minute so that a poll brings it to the top. The two newest entries must then share
 * a group key, the older of the two must show no header, and only one item with that key in the
 * adapter's data may show one.
 */
package net.garrovex.yjmeta.ui.happen;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;
import net.garrovex.yjmeta.ui.article.ArticlesTestSupport;
import net.garrovex.yjmeta.ui.home.HomeActivity;

/** Entries with the same group key merge into one header, also when polling brings them. */
@RunWith(RobolectricTestRunner.class)
public class HappenGroupMergeTest extends BackendTestCase {

    @Test
    public void newEntriesOfTheNewestDayShareItsHeader() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        // Position 1 of the home pager is the happen tab.
        pager.setCurrentItem(1);
        HappenFragment tab = HappenTabTest.happenTab(home);
        waitFor("happen tab", () -> tab.getAdapter().getItemCount() == 10);

        String first = server.addHappen("今天第一条", "a");
        // Advancing the looper by 60 seconds runs the next poll at once, without waiting in real
        // time.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor("first new entry", () -> first.equals(tab.getViewModel().getData().get(0).getId()));
        String second = server.addHappen("今天第二条", "b");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor("second new entry", () -> second.equals(tab.getViewModel().getData().get(0).getId()));

        CmsHappenListApi.Bean newest = tab.getViewModel().getData().get(0);
        CmsHappenListApi.Bean before = tab.getViewModel().getData().get(1);
        assertEquals(newest.getGroupKey(), before.getGroupKey());
        // The first new entry lost its header when a newer entry with the same key arrived above
        // it.
        assertFalse(before.isShowTimeGroup());
        int todayHeaders = 0;
        for (CmsHappenListApi.Bean bean : tab.getAdapter().getData()) {
            if (bean.getGroupKey().equals(newest.getGroupKey()) && bean.isShowTimeGroup()) {
                todayHeaders++;
            }
        }
        assertEquals(1, todayHeaders);
    }
}
