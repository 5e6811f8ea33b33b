/*
 * Taps the "me" tab's entries with real touch events at screen points instead of performClick. A
 * view laid over an entry, or an entry pushed below the screen, would keep the expected screen
 * from starting. The @Config qualifiers fix the screen size and density, and so the layout the
 * points come from. Each entry is paired with the screen nextStarted expects. Share and clear
 * cache are checked by their chooser intent and their toast.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.message.MessageActivity;
import net.garrovex.yjmeta.ui.mine.collect.MyCollectActivity;
import net.garrovex.yjmeta.ui.mine.edit.EditDataActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;
import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity;
import net.garrovex.yjmeta.ui.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The "me" tab on a 360x740dp phone: a tap where each entry's word is drawn opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MineTabTapTest extends HomeTestCase {

    @Test
    public void tappingEachEntryWhereItIsDrawnOpensItsScreen() {
        HomeActivity home = home(null).get();
        // straight to the tab: nothing draws frames here to finish the pager's slide
        pager(home).setCurrentItem(4, false);
        // Each pair is a view id and the screen a tap on it must start.
        Object[][] entries = {
                {R.id.ll_mine_collect, MyCollectActivity.class},
                {R.id.ll_mine_edit_data, EditDataActivity.class},
                {R.id.ll_mine_exchange_mall, ExchangeMallActivity.class},
                {R.id.ll_mine_platform, UserPlatformListActivity.class},
                {R.id.ll_mine_setting, SettingActivity.class},
                {R.id.iv_mine_message, MessageActivity.class},
        };
        for (Object[] entry : entries) {
            tapOnWord(home, (Integer) entry[0]);
            nextStarted(home, (Class<? extends Activity>) entry[1]);
        }
        // Share opens a chooser that wraps an ACTION_SEND intent.
        tapOnWord(home, R.id.ll_mine_share_app);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        tapOnWord(home, R.id.ll_mine_clear_cache);
        assertEquals(home.getString(R.string.mine_clear_cache_done), latestToast());
    }

    /** Touches the screen at the middle of the entry's word (its label, or the icon itself). */
    private static void tapOnWord(Activity activity, int id) {
        // A second passes first so the click interval since the previous tap has run out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View entry = activity.findViewById(id);
        // A group entry's first child is taken as its word; a lone view such as the message icon
        // is its own word.
        View word = entry instanceof ViewGroup ? ((ViewGroup) entry).getChildAt(0) : entry;
        int[] at = new int[2];
        // Window coordinates are what the decor view's dispatchTouchEvent takes, since the decor
        // view fills the window.
        word.getLocationInWindow(at);
        View screen = activity.getWindow().getDecorView();
        // The point is the middle of the word. For example, a word at (40, 900) sized 120 by 48
        // gives x 100 and y 924.
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        // A zero-size word, or one whose middle lies below the decor view's height, fails here
        // instead of silently tapping nothing.
        assertTrue(word.getWidth() > 0 && word.getHeight() > 0 && y < screen.getHeight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one click on whichever view is
        // under that point.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
