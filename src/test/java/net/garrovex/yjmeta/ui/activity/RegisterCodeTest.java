/*
 * Drives the register screen's code button twice. A ten-digit phone must only raise the phone hint
 * toast. An eleven-digit phone must produce one recorded usa/vcode request, a code held for that
 * number and the send hint toast, and the countdown view must end up disabled.
 */
package net.garrovex.yjmeta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.binding.RegisterActivityBinding;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 获取验证码 on the register screen: a short phone is refused, a phone gets a signed code request. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCodeTest extends BackendTestCase {

    @Test
    public void getCodeRequestsTheCodeThenCountsDown() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterActivityBinding binding = register.getViewBinding();
        binding.etRegisterPhone.setText("1380000000");
        click(register, R.id.cv_register_countdown);
        assertEquals(register.getString(R.string.login_phone_hint), latestToast());

        binding.etRegisterPhone.setText("13800000009");
        click(register, R.id.cv_register_countdown);
        // The disabled countdown view shows that the request went through, so the server checks
        // below run only after it.
        waitUntil(() -> !binding.cvRegisterCountdown.isEnabled());
        assertEquals(1, server.requestCount("usa/vcode"));
        assertNotNull(server.smsCode("13800000009"));
        assertEquals(register.getString(R.string.common_code_send_hint), latestToast());
    }
}
