/*
 * Takes a phone number, asks the server to send a verification code to it, and on success opens
 * SmsCodeActivity with that number and the stored wxOpenId. The static start path puts the id into
 * the launching Intent under KEY_WX_OPEN_ID, the key the lazy wxOpenId later reads. Sending is
 * gated on an 11-digit entry, and both a tap on the button and the keyboard's Done key end in
 * onClick. Soft keyboard open and close events slide the form up and back down.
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
import net.garrovex.yjmeta.BuildConfig
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.binding.BindPhoneActivityBinding
import app.login.task.BindPhoneTask
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.http.MyOnHttpListener
import net.garrovex.yjmeta.http.api.usa.UsaVCodeApi
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.manager.InputTextManager
import net.garrovex.yjmeta.other.KeyboardWatcher
import com.blankj.utilcode.util.EncryptUtils
import com.hjq.http.EasyHttp
import okhttp3.Call
import org.aspectj.lang.JoinPoint
import java.util.Locale

/**
 *    desc   : 绑定手机号
 */
class BindPhoneActivity : AppViewBindingActivity<BindPhoneActivityBinding>(),
    TextView.OnEditorActionListener,
    KeyboardWatcher.SoftKeyboardStateListener {

    companion object {
        private const val KEY_WX_OPEN_ID = "key_wx_open_id"

        @Log
        fun start(context: Context, wxOpenId: String) {
            // Packs the receiver, both arguments and the join point into a BindPhoneTask, so
            // LogAspect's around advice wraps the launch done in startActivity.
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context, wxOpenId)
            LogAspect.aspectOf().aroundJoinPoint(BindPhoneTask(arrayOf<Any?>(this, context, wxOpenId, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [BindPhoneTask]. */
        fun startActivity(companion: Companion, context: Context, wxOpenId: String, joinPoint: JoinPoint) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra(KEY_WX_OPEN_ID, wxOpenId)
            // Android rejects starting an activity from a non-Activity context, such as an
            // Application, unless FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read only on first use, in SendCodeListener.onSucceed, under the same key startActivity
     * stores the extra with.
     */
    private val wxOpenId by lazy { getString(KEY_WX_OPEN_ID) }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Lifts the form by the send button's height, so a 144 px button moves llLoginBody from 0
        // to -144.
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                binding.llLoginBody,
                "translationY",
                0.0f,
                -binding.btnSendCode.height.toFloat()
            )
        animator.duration = animTime.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    override fun onSoftKeyboardClosed() {
        // Starts from the current offset rather than a fixed value, so closing the keyboard while
        // the open animation runs does not make the form jump.
        val animator = ObjectAnimator.ofFloat(
            binding.llLoginBody,
            "translationY",
            binding.llLoginBody.translationY,
            0f
        )
        animator.duration = animTime.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private val animTime = 300

    override fun initData() {}

    override fun initView() {
        // The keyboard listener is attached 500 ms after setup rather than immediately.
        postDelayed({
            showKeyboard()
        }, 500)
        // The send button is only enabled once an 11-digit phone number is entered
        InputTextManager.with(this).addView(binding.etLoginPhone)
            .setMain(binding.btnSendCode)
            .setListener(object : InputTextManager.OnInputTextListener {
                override fun checkInputText(manager: InputTextManager): Boolean {
                    return binding.etLoginPhone.length() == 11
                }
            })
            .build()
        setOnClickListener(R.id.btn_send_code)
        // The Done key sends the code through onEditorAction.
        binding.etLoginPhone.setOnEditorActionListener(this)
    }

    private fun showKeyboard() {
        KeyboardWatcher.with(this).setListener(this)
    }

    override fun initListener() {
    }

    @SingleClick
    override fun onClick(view: View) {
        // Hiding the keyboard first fires onSoftKeyboardClosed, which slides the form back before
        // the loading dialog shows.
        if (view.id == R.id.btn_send_code) {
            hideKeyboard(currentFocus)
            val api = UsaVCodeApi()
            api.setPhone(binding.etLoginPhone.text.toString())
            // The sign is the lowercase hex SHA-256 of timestamp, nonce and SMS_APP_KEY joined in
            // that order, so changing the order changes the digest.
            api.setSign(
                EncryptUtils.encryptSHA256ToString(
                    api.getTimestamp()
                            + api.getNonce() + BuildConfig.SMS_APP_KEY
                ).lowercase(Locale.ROOT)
            )
            EasyHttp.get(this@BindPhoneActivity)
                .api(api)
                .request(SendCodeListener(this))
        }
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Reusing isEnabled applies the same 11-digit rule, so Done with 10 digits returns false
        // and the input method keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnSendCode.isEnabled) {
            // 模拟触发按钮点击
            onClick(binding.btnSendCode)
            return true
        }
        return false
    }

    /**
     * Shows the loading dialog for the duration of the request and, on success, moves on to the
     * code entry screen.
     */
    private class SendCodeListener(private val activity: BindPhoneActivity) : MyOnHttpListener<HttpData<Any>>() {

        override fun onStart(call: Call) {
            activity.showLoading()
        }

        override fun onEnd(call: Call) {
            activity.hideLoading()
        }

        /**
         * The phone number is read from the field again at success time, so an edit made while the
         * request was in flight is what gets passed on.
         */
        override fun onSucceed(data: HttpData<Any>) {
            activity.toast(R.string.common_code_send_hint)
            // 跳转到验证码界面
            // The cast reads `Companion` as the Java class's static field, not its nested class of that name.
            (SmsCodeActivity.Companion as SmsCodeActivity.Companion).start(
                activity,
                "type_wx",
                activity.binding.etLoginPhone.text.toString(), activity.wxOpenId
            )
        }
    }
}
