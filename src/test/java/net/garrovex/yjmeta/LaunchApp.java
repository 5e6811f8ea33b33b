/*
 * Walks the app from its launcher activity through up to eight screens under Robolectric, printing
 * the visible text of each. The launcher is the first activity that the package manager returns
 * for ACTION_MAIN with CATEGORY_LAUNCHER in the app's package. Each round drains the main looper,
 * prints the window, taps the confirm button of a showing dialog, and then builds the activity the
 * current one started next. The walk stops when a dialog has no confirm view or no activity was
 * started.
 */
package net.garrovex.yjmeta;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: launches the manifest's launcher activity and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("net.garrovex.yjmeta");
        // get(0) throws if no launcher activity is declared.
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        for (int i = 0; i < 8; i++) {
            idle();
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("dialog", dialog.getWindow().getDecorView());
                View confirm = dialog.findViewById(R.id.tv_ui_confirm);
                if (confirm == null) return;
                System.out.println("> tap " + ((TextView) confirm).getText());
                confirm.performClick();
                idle();
            }
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) return;
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of idling with real 50 ms sleeps, about one second, give work posted from
        // other threads time to reach the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root);
    }

    private static void walk(View view) {
        // Invisible or gone subtrees are skipped whole. A TextView's hint is printed, in brackets,
        // only when the view has no text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  [" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i));
        }
    }
}
