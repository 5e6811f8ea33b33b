/*
 * Checks the profile editor: the stored nickname is prefilled, a whitespace nickname is refused
 * locally, and a real save posts UpdateUserInfoEvent and closes after the confirm dialog.
 */
package net.garrovex.yjmeta.ui.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.event.UpdateUserInfoEvent;
import net.garrovex.yjmeta.ui.mine.exchange.MallTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the nickname shown, a blank one refused, a save posting the user-update event. */
@RunWith(RobolectricTestRunner.class)
public class EditDataActivityTest extends MallTestCase {

    public static class Updates {
        int count;

        @Subscribe
        public void onUpdate(UpdateUserInfoEvent event) {
            count++;
        }
    }

    @Test
    public void blankNicknameIsRefusedAndASaveClosesOnConfirm() {
        logIn("1200", "3");
        EditDataActivity edit = launch(EditDataActivity.class,
                host -> EditDataActivity.Companion.start(host));
        EditText nickname = edit.findViewById(R.id.et_nickname);
        assertEquals("元宇宙游客", nickname.getText().toString());

        // Spaces alone count as blank, so the save is refused by a toast and no request reaches
        // usa/user/update.
        nickname.setText("  ");
        click(edit, R.id.btn_save);
        assertEquals("请输入昵称", latestToast());
        assertEquals(0, server.requestCount("usa/user/update"));

        Updates updates = new Updates();
        // The subscriber is registered only around the save and removed in finally, so a failed
        // assertion leaves nothing on the default bus for later tests.
        EventBus.getDefault().register(updates);
        try {
            nickname.setText("新昵称");
            click(edit, R.id.btn_save);
            waitUntil(() -> updates.count == 1);
            // The event arrives before the dialog is confirmed, and confirming it finishes the
            // screen.
            confirmLatestDialog();
            assertTrue(edit.isFinishing());
        } finally {
            EventBus.getDefault().unregister(updates);
        }
    }
}
