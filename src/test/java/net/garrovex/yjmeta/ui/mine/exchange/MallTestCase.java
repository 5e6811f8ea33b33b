/*
 * A base for the mall and profile tests. It stores a token and user info for one seeded phone,
 * launches screens through their companion start methods from a plain host activity, and offers
 * looper-aware helpers for clicks, list counts and confirming dialogs. The helpers are static and
 * work on whatever dialog or view they are given, so each test keeps its own order of launch, wait
 * and confirm.
 */
package net.garrovex.yjmeta.ui.mine.exchange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.date.TokenStore;
import com.hjq.gson.factory.GsonFactory;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.UserInfoEntity;
import net.garrovex.yjmeta.ui.login.BackendTestCase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** Logged in as the seed's user 1 (1200 points, 3 medals), with that user info stored. */
public abstract class MallTestCase extends BackendTestCase {

    /**
     * The token always belongs to phone 13800000001. Only the point and medal values vary, and
     * they are written into the stored user info JSON as strings, with the nickname fixed for the
     * edit test.
     */
    protected static void logIn(String point, String medal) {
        TokenStore.INSTANCE.setToken(server.tokenFor("13800000001"));
        TokenStore.INSTANCE.setUserInfo(GsonFactory.getSingletonGson().fromJson("{\"nickname\":\"元宇宙游客\",\"avatar\":\"\",\"point\":\""
                + point + "\",\"medal\":\"" + medal + "\"}", UserInfoEntity.class));
    }

    /** Runs a companion start from a host screen and builds the activity it asked for. */
    protected static <A extends Activity> A launch(Class<A> type, Consumer<Context> start) {
        // A bare Activity serves as host because the companion start methods need a Context to
        // start from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static int itemCount(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        // A list that has no adapter yet counts as zero, so waits that poll it keep waiting
        // instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Confirms the dialog on top (the message dialog's confirm button). */
    protected static void confirmLatestDialog() {
        // The latest dialog is whichever was created last; waiting for isShowing covers a dialog
        // that is shown only after posted work runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(dialog::isShowing);
        click(dialog.findViewById(R.id.tv_ui_confirm));
    }

    protected static void click(View view) {
        // Idling a second first runs delayed main-looper tasks due by then, such as a pending
        // load; the idle after the click runs whatever the click posted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
