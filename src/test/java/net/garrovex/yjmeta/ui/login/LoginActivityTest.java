/*
 * Drives the login screen under Robolectric, checking one-click login, WeChat login gated by the
 * agreement checkbox, the two agreement links and the double-back exit. Each test builds
 * LoginActivity from the splash-start intent. The sign-in results come from system properties that
 * UmengClient reads, so a test sets each property before the action that reads it. A login counts
 * as successful when it starts HomeActivity and leaves a non-empty token in TokenStore.
 */
package net.garrovex.yjmeta.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.date.TokenStore;
import app.sdk.umeng.UmengClient;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The login screen's jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTestCase {

    /**
     * setup() runs create, start and resume, so the returned screen is live and can take clicks at
     * once.
     */
    private LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class, startFromSplash()).setup().get();
    }

    @Test
    public void oneClickLoginRunsByItselfShowsErrorsAndStoresTheToken() {
        LoginActivity login = openLogin();
        // No verify token from the sign-in service: the verification 500 ms after opening shows its error.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("一键登录不可用，请使用其他方式登录", latestToast());

        // The property is set only after the automatic attempt has failed, so the button's second
        // attempt is the one that succeeds; the click must come after this line.
        System.setProperty(UmengClient.VERIFY_TOKEN_PROPERTY, "umeng-token-demo");
        click(login, R.id.btn_login_one_click);
        nextStarted(login, HomeActivity.class);
        assertFalse(TokenStore.INSTANCE.getToken().isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndOpensHome() {
        // WeChat is installed and the openId chosen before the screen is built, because the icon's
        // visibility is fixed by then, as the GONE case below shows.
        installWeChat();
        System.setProperty(UmengClient.OPEN_ID_PROPERTY, "wx-openid-bound");
        LoginActivity login = openLogin();
        assertEquals(View.VISIBLE, login.getViewBinding().ivLoginWechat.getVisibility());

        // With the agreement still unchecked, the WeChat icon only shows the hint, and the phone
        // icon starts nothing and stores no token.
        click(login, R.id.iv_login_wechat);
        assertEquals(login.getString(R.string.login_agreement_checked_hint), latestToast());
        click(login, R.id.iv_login_phone);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(TokenStore.INSTANCE.getToken().isEmpty());

        login.getViewBinding().cbRegisterAgreement.setChecked(true);
        click(login, R.id.iv_login_wechat);
        nextStarted(login, HomeActivity.class);
        assertFalse(TokenStore.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void weChatIconHiddenWithoutWeChat() {
        // There is no installWeChat call here, so the icon stays GONE.
        assertEquals(View.GONE, openLogin().getViewBinding().ivLoginWechat.getVisibility());
    }

    @Test
    public void agreementLinksOpenTheBrowserAndBackTwiceLeaves() {
        LoginActivity login = openLogin();
        // Idling past the 500 ms automatic one-click attempt lets its failure happen before the
        // links are tested.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        TextView text = login.getViewBinding().tvRegisterAgreement;
        // The agreement text must carry exactly two ClickableSpans, and each must start
        // BrowserActivity by itself.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(text);
            nextStarted(login, BrowserActivity.class);
        }

        // The first back press only shows the exit hint and leaves the screen open; the second
        // finishes it once the looper has run 300 ms.
        login.onBackPressed();
        assertEquals(login.getString(R.string.home_exit_hint), latestToast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(login.isFinishing());
    }
}
