/*
 * Starts the splash screen with the agreement flag cleared and no token, answers the dialog it
 * shows, and checks where the app goes next. Cancel must finish the screen, start nothing and
 * leave the flag false. Confirm must set the flag and open login, or open home when a token is
 * stored. startAndAnswer holds the shared steps: build the activity, take the latest dialog, click
 * one of its buttons, then idle the main looper so posted work runs before the checks.
 */
package net.garrovex.yjmeta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.date.TokenStore;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;
import net.garrovex.yjmeta.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: the user agreement on the first start, then login or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Resets the stored state before each test, so each test starts as a first start with no token
     * whatever an earlier test left in TokenStore.
     */
    @Before
    public void firstStart() {
        TokenStore.INSTANCE.setUserAgreementDialogStatus(false);
        TokenStore.INSTANCE.setToken("");
    }

    private static SplashActivity startAndAnswer(int button) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        // The click's effects may be posted to the main looper; idling it lets the finish or the
        // next activity happen before the caller asserts.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void firstStartAsksForTheAgreementAndCancelLeaves() {
        SplashActivity splash = startAndAnswer(R.id.tv_ui_cancel);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(TokenStore.INSTANCE.getUserAgreementDialogStatus());
    }

    @Test
    public void confirmRecordsTheAgreementAndOpensLogin() {
        SplashActivity splash = startAndAnswer(R.id.tv_ui_confirm);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TokenStore.INSTANCE.getUserAgreementDialogStatus());
    }

    @Test
    public void withAStoredTokenConfirmOpensHome() {
        TokenStore.INSTANCE.setToken("token-1");
        SplashActivity splash = startAndAnswer(R.id.tv_ui_confirm);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
