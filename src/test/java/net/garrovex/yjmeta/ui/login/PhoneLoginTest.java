/*
 * Walks the phone path end to end: LoginActivity with the agreement checked, then
 * LoginByPhoneActivity to request a code, then SmsCodeActivity, where typing the code logs in. It
 * also covers a wrong code and the WeChat path whose openId has no phone, which detours through
 * BindPhoneActivity. Each screen is built from the intent the previous screen started, so the
 * intent extras carry the flow between them. The test server hands back the issued code through
 * server.smsCode, and success is judged by a Home start plus a stored token.
 */
package net.garrovex.yjmeta.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import app.date.TokenStore;
import app.sdk.umeng.UmengClient;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone login and phone binding after WeChat: the code request, then the code screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends BackendTestCase {

    /**
     * An 11-digit number. The test server's issued code is looked up by this same string.
     */
    private static final String PHONE = "13800000001";

    /**
     * The agreement must be checked before the phone icon is clicked; otherwise nothing starts and
     * nextStarted has no intent to build from.
     */
    private LoginByPhoneActivity openPhoneLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, startFromSplash()).setup().get();
        login.getViewBinding().cbRegisterAgreement.setChecked(true);
        click(login, R.id.iv_login_phone);
        Intent next = nextStarted(login, LoginByPhoneActivity.class);
        return Robolectric.buildActivity(LoginByPhoneActivity.class, next).setup().get();
    }

    private static SmsCodeActivity openCodeScreen(Intent intent) {
        return Robolectric.buildActivity(SmsCodeActivity.class, intent).setup().get();
    }

    @Test
    public void phoneLoginSendsACodeAndTheCodeLogsIn() {
        LoginByPhoneActivity phoneLogin = openPhoneLogin();
        // Ten digits keep the send button disabled, and setting the 11-digit number next enables
        // it.
        phoneLogin.getViewBinding().phoneEdit.setText("1380000000");
        assertFalse(phoneLogin.getViewBinding().btnSendCode.isEnabled());
        phoneLogin.getViewBinding().phoneEdit.setText(PHONE);
        assertTrue(phoneLogin.getViewBinding().btnSendCode.isEnabled());

        // The Done key sends like the button.
        phoneLogin.getViewBinding().phoneEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent codeIntent = nextStarted(phoneLogin, SmsCodeActivity.class);
        assertEquals(phoneLogin.getString(R.string.common_code_send_hint), latestToast());
        // key_type tells the code screen which flow it is finishing: TYPE_SMS here and TYPE_WX in
        // the binding test.
        assertEquals(SmsCodeActivity.TYPE_SMS, codeIntent.getStringExtra("key_type"));
        String code = server.smsCode(PHONE);
        assertNotNull(code);

        SmsCodeActivity codeScreen = openCodeScreen(codeIntent);
        // Setting the text is enough to submit; no button is clicked before the Home start is
        // checked.
        codeScreen.getViewBinding().codeInputView.setText(code);
        nextStarted(codeScreen, HomeActivity.class);
        assertFalse(TokenStore.INSTANCE.getToken().isEmpty());
        assertTrue(codeScreen.isFinishing());
        // A successful login also finishes the phone screen behind the code screen.
        assertTrue(phoneLogin.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheBackendMessageAndStays() {
        LoginByPhoneActivity phoneLogin = openPhoneLogin();
        phoneLogin.getViewBinding().phoneEdit.setText(PHONE);
        click(phoneLogin, R.id.btn_send_code);
        SmsCodeActivity codeScreen = openCodeScreen(nextStarted(phoneLogin, SmsCodeActivity.class));
        // Takes whichever of the two six-digit codes differs from the issued one, so the wrong
        // code can never match by chance.
        String wrong = server.smsCode(PHONE).equals("000000") ? "111111" : "000000";

        codeScreen.getViewBinding().codeInputView.setText(wrong);
        // The toast text comes back from the backend after a request, so the test waits for it
        // instead of asserting at once.
        waitUntil(() -> "验证码错误".equals(latestToast()));
        assertFalse(codeScreen.isFinishing());
        assertTrue(TokenStore.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void unboundWeChatBindsAPhoneAndLogsIn() {
        installWeChat();
        // Unlike wx-openid-bound in LoginActivityTest, this openId has no phone, so no token is
        // stored and binding comes first.
        System.setProperty(UmengClient.OPEN_ID_PROPERTY, "wx-openid-new");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, startFromSplash()).setup().get();
        login.getViewBinding().cbRegisterAgreement.setChecked(true);
        click(login, R.id.iv_login_wechat);
        // Code 88: the openId has no phone yet.
        Intent bindIntent = nextStarted(login, BindPhoneActivity.class);
        assertTrue(TokenStore.INSTANCE.getToken().isEmpty());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup().get();
        bind.getViewBinding().etLoginPhone.setText("13900000002");
        click(bind, R.id.btn_send_code);
        Intent codeIntent = nextStarted(bind, SmsCodeActivity.class);
        // The openId travels with the code intent so that the code screen can tie that WeChat
        // account to the new phone.
        assertEquals(SmsCodeActivity.TYPE_WX, codeIntent.getStringExtra("key_type"));
        assertEquals("wx-openid-new", codeIntent.getStringExtra("key_wx_open_id"));

        SmsCodeActivity codeScreen = openCodeScreen(codeIntent);
        codeScreen.getViewBinding().codeInputView.setText(server.smsCode("13900000002"));
        nextStarted(codeScreen, HomeActivity.class);
        assertFalse(TokenStore.INSTANCE.getToken().isEmpty());
    }
}
