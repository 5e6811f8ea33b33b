/*
 * Checks two behaviours added around app code. First, BrowserActivity.Companion.start both starts
 * the browser with its url extra and leaves exactly an entry and an exit line under the AppLog
 * tag. Second, MessageDialog's confirm button counts a repeat tap only after its interval has
 * passed, measured on the main looper's clock.
 */
package net.garrovex.yjmeta.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hjq.base.BaseDialog;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.dialog.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The base rules: an advised start runs through LogAspect; @SingleClick drops a repeat click. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void advisedStartRunsItsBodyOnceThroughLogAspectWhichLogsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears earlier log lines so only those from this start are counted.
        ShadowLog.clear();

        BrowserActivity.Companion.start(activity, "https://example.test/page");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.test/page", started.getStringExtra("url"));
        // A second queued intent would mean the method body ran twice.
        assertNull("the body ran once", shadowOf(activity).getNextStartedActivity());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            logged.add(item.msg);
        }
        // The entry line begins with a fixed marker and names the method together with its URL
        // argument. The exit line begins with another marker and ends in a bracketed value
        // suffixed ms.
        assertEquals(2, logged.size());
        assertTrue(logged.get(0), logged.get(0).startsWith("\u21E2 Companion.start(")
                && logged.get(0).contains("https://example.test/page"));
        assertTrue(logged.get(1), logged.get(1).startsWith("\u21E0 Companion.start [")
                && logged.get(1).endsWith("ms]"));
    }

    @Test
    public void repeatClickWithinTheSingleClickIntervalIsDropped() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        int[] confirms = {0};
        MessageDialog.Builder builder = new MessageDialog.Builder(activity)
                .setMessage("m")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        confirms[0]++;
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                });
        builder.show();
        android.view.View confirm = builder.findViewById(R.id.tv_ui_confirm);

        confirm.performClick();
        // Only 500 ms pass, inside the 1000 ms interval that the assertion message states.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        confirm.performClick();
        assertEquals("second click within 1000 ms dropped", 1, confirms[0]);

        // The third tap lands 1100 ms after the first accepted one, but only 600 ms after the
        // dropped one. Because it goes through, the interval counts from the last accepted click.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        confirm.performClick();
        assertEquals("a click after the interval goes through", 2, confirms[0]);
    }
}
