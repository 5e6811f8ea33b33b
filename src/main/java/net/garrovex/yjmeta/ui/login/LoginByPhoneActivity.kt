/*
 * Shows a phone-entry screen that requests an SMS verification code and then opens SmsCodeActivity
 * for the same number. InputTextManager enables the send button only for a valid-length number. A
 * tap on that button, or the Done key, hides the keyboard, sends a signed UsaVCodeApi request and
 * shows loading while it runs. A keyboard listener, attached after a short delay, slides the form
 * body up when the keyboard opens and back down when it closes. Callers open the screen through
 * the companion start, which passes through LogAspect before launchActivity builds the intent.
 */
package net.garrovex.yjmeta.ui.login

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar

import com.blankj.utilcode.util.EncryptUtils
import com.hjq.http.EasyHttp

import net.garrovex.yjmeta.BuildConfig
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.binding.LoginByPhoneActivityBinding
import app.login.task.LoginByPhoneTask
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.http.MyOnHttpListener
import net.garrovex.yjmeta.http.api.usa.UsaVCodeApi
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.manager.InputTextManager
import net.garrovex.yjmeta.other.KeyboardWatcher

import okhttp3.Call
import org.aspectj.lang.JoinPoint

class LoginByPhoneActivity : AppViewBindingActivity<LoginByPhoneActivityBinding>(), KeyboardWatcher.SoftKeyboardStateListener, TextView.OnEditorActionListener {
    /**
     * Duration in milliseconds, shared by the open and close animations.
     */
    private val animTime = 300
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // The opening animation always starts from 0, so the body rises by exactly the send
        // button's height: a 144 px button ends at -144 px. keyboardHeight is not used.
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.llLoginBody, "translationY",
            0.0f, -binding.btnSendCode.height.toFloat()
        )
        objectAnimator.setDuration(animTime.toLong())
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.start()

    }

    override fun onSoftKeyboardClosed() {
        // Starting from the current translationY lets a close that interrupts the opening
        // animation ease back from wherever the body is, with no jump.
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.llLoginBody, "translationY",
            binding.llLoginBody.translationY, 0.0f
        )
        objectAnimator.setDuration(animTime.toLong())
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.start()
    }

    override fun initData() {

    }

    override fun initView() {
        // The watcher is attached only after 500 ms, so keyboard changes in the first half second
        // are not reported to this listener.
        postDelayed({
            KeyboardWatcher.with(this).setListener(this)
        }, 500)
        // The send button is enabled only for an 11-digit phone number
        InputTextManager.with(this).addView(binding.phoneEdit).setMain(binding.btnSendCode)
            .setListener(object :
                InputTextManager.OnInputTextListener {
                override fun checkInputText(manager: InputTextManager): Boolean {
                    // Only the character count is checked here.
                    return binding.phoneEdit.length() == 11
                }

            })
            .build()
        // Routes taps on the send button to onClick below.
        setOnClickListener(R.id.btn_send_code)
        // The Done key sends the code through onEditorAction.
        binding.phoneEdit.setOnEditorActionListener(this)
    }

    override fun initListener() {

    }

    override fun createStatusBarConfig(): ImmersionBar {
        // 设置导航栏颜色 R.color.white
        return super.createStatusBarConfig()
           .navigationBarColor(R.color.white)
    }

    /**
     * [SingleClick]    快速点击
     */
    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.btn_send_code) {
            // Closes the soft keyboard for the focused view before the request starts.
            hideKeyboard(currentFocus)
            EasyHttp.get(this)
                .api(UsaVCodeApi().apply {
                    phone = binding.phoneEdit.text.toString()
                    // The sign is the lowercase hex SHA-256 of timestamp, nonce and the SMS app
                    // key, joined in that order. The API object supplies timestamp and nonce, and
                    // any change in this order gives a different hash.
                    val sign = EncryptUtils.encryptSHA256ToString(this.timestamp + this.nonce + BuildConfig.SMS_APP_KEY)
                        .lowercase()
                    this.sign = sign
                })
                .request(object  :MyOnHttpListener<HttpData<Any>>()
                {
                    override fun onStart(call: Call) {
                        // onEnd is the only place that hides this loading indicator.
                        showLoading()
                    }

                    override fun onSucceed(data: HttpData<Any>) {
                        toast(R.string.common_code_send_hint)
                        // The phone number is read from the field again when the response arrives.
                        // The cast reads `Companion` as the Java class's static field, not its nested class of that name.
                        (SmsCodeActivity.Companion as SmsCodeActivity.Companion).start(this@LoginByPhoneActivity,"type_sms",binding.phoneEdit.text.toString(),"")
                    }

                    override fun onEnd(call: Call) {
                        hideLoading()
                    }

                })
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The check on isEnabled keeps the Done key from getting past the 11-character rule.
        // Returning false leaves any other action to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnSendCode.isEnabled) {
            onClick(binding.btnSendCode)
            return true
        }
        return false
    }

    companion object {
        @Log
        fun start(context: Context) {
            // Builds a join point for this call and passes LoginByPhoneTask to LogAspect's around
            // advice. The task holds the companion, the context and that join point, and the
            // launch itself happens in launchActivity.
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context)
            LogAspect.aspectOf().aroundJoinPoint(LoginByPhoneTask(arrayOf<Any?>(this, context, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [LoginByPhoneTask]. */
        fun launchActivity(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, LoginByPhoneActivity::class.java)
            // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
            // needed for startActivity to succeed from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


}
