/*
 * Checks home's tab shell. The pager follows taps on the bottom bar, except the find item at
 * position 3, which starts FindActivity and must hand the selection back when that screen returns.
 * Starting home with a fragment class picks the pager page, and a later choice survives recreate.
 * Back needs a second press soon after the first to leave.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import net.garrovex.yjmeta.ui.happen.HappenFragment;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.find.FindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The home shell: pages under the bottom navigation, the find tab, the start page, back to leave. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends HomeTestCase {

    @Test
    public void tabsShowTheirPagesAndFindGivesTheSelectionBack() {
        HomeActivity home = home(null).get();
        assertEquals(0, pager(home).getCurrentItem());
        tapTab(home, 2);
        assertEquals(2, pager(home).getCurrentItem());

        tapTab(home, 3);
        // Find opens as a separate screen: the bar marks position 3 while the pager stays on page
        // 2.
        Intent find = nextStarted(home, FindActivity.class);
        assertEquals(3, navigation(home).getSelectedPosition());
        assertEquals(2, pager(home).getCurrentItem());
        // A result from find, even a cancelled one, moves the bar's mark back to the pager's page.
        shadowOf(home).receiveResult(find, Activity.RESULT_CANCELED, null);
        assertEquals(2, navigation(home).getSelectedPosition());
    }

    @Test
    public void fragmentClassPicksThePageWhichSurvivesRecreation() {
        Application app = RuntimeEnvironment.getApplication();
        // start only starts an intent from the application; the test builds home from that intent.
        // HappenFragment maps to page 1.
        HomeActivity.Companion.start(app, HappenFragment.class);
        ActivityController<HomeActivity> controller = home(shadowOf(app).getNextStartedActivity());
        assertEquals(1, pager(controller.get()).getCurrentItem());

        tapTab(controller.get(), 4);
        // recreate destroys and rebuilds the activity through saved state. Page 4 must come back
        // from that state, since the start intent still names page 1.
        controller.recreate();
        assertEquals(4, pager(controller.get()).getCurrentItem());
        assertEquals(4, navigation(controller.get()).getSelectedPosition());
    }

    @Test
    public void backOnceHintsAndTwiceLeaves() {
        HomeActivity home = home(null).get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        home.onBackPressed();
        assertEquals(home.getString(R.string.home_exit_hint), latestToast());
        // 300 ms after one press the screen is still open, so a single press does not leave.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The second press comes 300 ms after the first; after a further 300 ms the screen is
        // finishing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // AppCache.clear() ends the app's screens once it is in the background
        assertTrue(home.isFinishing());
    }
}
