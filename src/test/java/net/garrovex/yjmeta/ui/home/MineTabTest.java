package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.date.TokenStore;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.event.RefreshUserInfoEvent;
import net.garrovex.yjmeta.ui.message.MessageActivity;
import net.garrovex.yjmeta.ui.mine.collect.MyCollectActivity;
import net.garrovex.yjmeta.ui.mine.edit.EditDataActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;
import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity;
import net.garrovex.yjmeta.ui.mine.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "me" tab: the user's info, kept and refreshed, and the entries it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends HomeTestCase {

    @Test
    public void showsTheUserReloadsOnRefreshAndOpensItsEntries() {
        countUserInfoEvents();
        HomeActivity home = home(null).get();
        waitUntil(() -> refreshed == 1);
        tapTab(home, 4);
        TextView name = home.findViewById(R.id.tv_mine_name);
        waitUntil(() -> completed == 1);
        assertEquals("元宇宙游客", name.getText().toString());
        assertEquals("1200", TokenStore.INSTANCE.getUserInfo().getPoint());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_mine_message_point).getVisibility());

        int requests = server.requestCount("usa/user/info");
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        waitUntil(() -> completed == 2);
        assertEquals(requests + 1, server.requestCount("usa/user/info"));

        Object[][] entries = {
                {R.id.ll_mine_collect, MyCollectActivity.class},
                {R.id.ll_mine_edit_data, EditDataActivity.class},
                {R.id.ll_mine_exchange_mall, ExchangeMallActivity.class},
                {R.id.ll_mine_platform, UserPlatformListActivity.class},
                {R.id.ll_mine_setting, SettingActivity.class},
                {R.id.iv_mine_message, MessageActivity.class},
        };
        for (Object[] entry : entries) {
            click(home, (Integer) entry[0]);
            nextStarted(home, (Class<? extends Activity>) entry[1]);
        }
        assertEquals(View.GONE, home.findViewById(R.id.iv_mine_message_point).getVisibility());
        click(home, R.id.ll_mine_share_app);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
