/*
 * Collects a phone number, a text-message code and a password typed twice, and returns the phone
 * and password as the activity result. Tapping the countdown view requests the code from
 * UsaVCodeApi with a SHA-256 signature, and the countdown starts only after the request succeeds.
 * The commit button checks the fields in a fixed order and finishes with RESULT_OK. start hands
 * LogAspect a bridge holding its arguments; startBody launches this screen prefilled from them and
 * turns the result into onSucceed or onCancel.
 */
package net.garrovex.yjmeta.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.binding.RegisterActivityBinding
import com.blankj.utilcode.util.EncryptUtils
import com.hjq.base.BaseActivity
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.BuildConfig
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.*
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.MyOnHttpListener
import net.garrovex.yjmeta.http.api.usa.UsaVCodeApi
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.ui.bridge.RegisterActivityStartBridge
import okhttp3.Call
import org.aspectj.lang.JoinPoint

/**
 * Registration: phone, a code (requested like the phone login's, counting down once sent), a password
 * typed twice; reports phone and password.
 */
class RegisterActivity : AppViewBindingActivity<RegisterActivityBinding>() {

    override fun initView() {
        setOnClickListener(binding.cvRegisterCountdown, binding.btnRegisterCommit)
    }

    /**
     * Prefills from the "phone" and "password" extras that startBody puts in; either may be null.
     */
    override fun initData() {
        binding.etRegisterPhone.setText(getString("phone"))
        binding.etRegisterPassword1.setText(getString("password"))
    }

    override fun onClick(view: View) {
        val phone = binding.etRegisterPhone.text.toString()
        val password = binding.etRegisterPassword1.text.toString()
        // The phone check comes first for both buttons, so a 10-digit entry only shows a hint and
        // neither sends a code nor commits. The countdown tap needs nothing more, while commit
        // also needs a code and two equal, non-empty passwords. The code's value is not checked
        // here and is not part of the result.
        when {
            phone.length != 11 -> toast(R.string.login_phone_hint)
            view === binding.cvRegisterCountdown -> sendCode(phone)
            binding.etRegisterCode.text.isNullOrEmpty() -> toast(R.string.login_sms_code_hint)
            password.isEmpty() || password != binding.etRegisterPassword2.text.toString() -> toast(R.string.register_password_error)
            else -> {
                setResult(Activity.RESULT_OK, Intent().putExtra("phone", phone).putExtra("password", password))
                finish()
            }
        }
    }

    /** Requests the code, signed as LoginByPhoneActivity signs it; counts down once it is sent. */
    private fun sendCode(phone: String) {
        EasyHttp.get(this)
            .api(UsaVCodeApi().apply {
                this.phone = phone
                // The signature is the lower-case hex SHA-256 of the request's timestamp, nonce
                // and the SMS app key, joined in that order.
                sign = EncryptUtils.encryptSHA256ToString(timestamp + nonce + BuildConfig.SMS_APP_KEY).lowercase()
            })
            .request(object : MyOnHttpListener<HttpData<Any>>() {
                override fun onStart(call: Call) {
                    showLoading()
                }

                override fun onSucceed(data: HttpData<Any>) {
                    toast(R.string.common_code_send_hint)
                    // The countdown starts only here, so a failed request leaves it idle.
                    binding.cvRegisterCountdown.start()
                }

                override fun onEnd(call: Call) {
                    hideLoading()
                }
            })
    }

    interface OnRegisterListener {
        fun onSucceed(phone: String, password: String)
        fun onCancel()
    }

    companion object {
        @Log
        fun start(activity: BaseActivity, phone: String?, password: String?, listener: OnRegisterListener) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, activity, phone, password, listener)
            LogAspect.aspectOf().aroundJoinPoint(RegisterActivityStartBridge(arrayOf(this, activity, phone, password, listener, jp)).linkClosureAndJoinPoint(69648))
        }

        fun startBody(companion: Companion, activity: BaseActivity, phone: String?, password: String?, listener: OnRegisterListener, joinPoint: JoinPoint) {
            val intent = Intent(activity, RegisterActivity::class.java).putExtra("phone", phone).putExtra("password", password)
            // Success needs RESULT_OK with data; both extras are then read as non-null, because
            // the commit branch sets both of them.
            activity.startActivityForResult(intent) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) listener.onSucceed(data.getStringExtra("phone")!!, data.getStringExtra("password")!!) else listener.onCancel()
            }
        }
    }
}
