package net.garrovex.yjmeta.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.binding.RegisterActivityBinding
import com.hjq.base.BaseActivity
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.*
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.ui.bridge.RegisterActivityStartBridge
import org.aspectj.lang.JoinPoint

/** Registration: phone, a code with its countdown, a password typed twice; reports phone and password. */
class RegisterActivity : AppViewBindingActivity<RegisterActivityBinding>() {

    override fun initView() {
        setOnClickListener(binding.cvRegisterCountdown, binding.btnRegisterCommit)
    }

    override fun initData() {
        binding.etRegisterPhone.setText(getString("phone"))
        binding.etRegisterPassword1.setText(getString("password"))
    }

    override fun onClick(view: View) {
        val phone = binding.etRegisterPhone.text.toString()
        val password = binding.etRegisterPassword1.text.toString()
        when {
            phone.length != 11 -> toast(R.string.login_phone_hint)
            view === binding.cvRegisterCountdown -> binding.cvRegisterCountdown.start()
            binding.etRegisterCode.text.isNullOrEmpty() -> toast(R.string.login_sms_code_hint)
            password.isEmpty() || password != binding.etRegisterPassword2.text.toString() -> toast(R.string.register_password_error)
            else -> {
                setResult(Activity.RESULT_OK, Intent().putExtra("phone", phone).putExtra("password", password))
                finish()
            }
        }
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
            activity.startActivityForResult(intent) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) listener.onSucceed(data.getStringExtra("phone")!!, data.getStringExtra("password")!!) else listener.onCancel()
            }
        }
    }
}
