/*
 * Counts user-info events from before home starts. Home's start brings one refresh event, and the
 * mine tab's load one completion. A later posted RefreshUserInfoEvent must cause exactly one more
 * usa/user/info request and a second completion. Opening messages from the tab hides the unread
 * dot.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.date.TokenStore;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.event.RefreshUserInfoEvent;
import net.garrovex.yjmeta.ui.message.MessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "me" tab: the user's info, kept and refreshed; opening the messages clears the unread dot. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends HomeTestCase {

    @Test
    public void showsTheUserReloadsOnRefreshAndClearsTheMessageDot() {
        countUserInfoEvents();
        HomeActivity home = home(null).get();
        waitUntil(() -> refreshed == 1);
        tapTab(home, 4);
        TextView name = home.findViewById(R.id.tv_mine_name);
        waitUntil(() -> completed == 1);
        // The name and the 1200 points come from the seeded user's answer; the point value is kept
        // in TokenStore, not only shown.
        assertEquals("元宇宙游客", name.getText().toString());
        assertEquals("1200", TokenStore.INSTANCE.getUserInfo().getPoint());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_mine_message_point).getVisibility());

        // Counting from here shows the event causes exactly one more user-info request.
        int requests = server.requestCount("usa/user/info");
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        waitUntil(() -> completed == 2);
        assertEquals(requests + 1, server.requestCount("usa/user/info"));

        click(home, R.id.iv_mine_message);
        nextStarted(home, MessageActivity.class);
        // The dot is checked as soon as the messages screen has started.
        assertEquals(View.GONE, home.findViewById(R.id.iv_mine_message_point).getVisibility());
    }
}
