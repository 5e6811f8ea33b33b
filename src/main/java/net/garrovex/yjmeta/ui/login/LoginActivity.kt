/*
 * Shows the login screen and sends each sign-in path into a shared view model. One-click
 * verification runs automatically 500 ms after setup and again from its button, WeChat login goes
 * through the Umeng client, and phone login opens its own screen. The activity is the listener for
 * both Umeng login and verification, so their success and error callbacks come back here and
 * forward tokens or the openId to the view model. The screen reacts to the view model's loading
 * and login status values.
 */
package net.garrovex.yjmeta.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import app.sdk.umeng.Platform
import app.sdk.umeng.UmengClient
import app.sdk.umeng.UmengLogin
import app.sdk.umeng.UmengVerify
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import timber.log.Timber
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log as LogCall
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.binding.LoginActivityBinding
import app.login.task.LoginTask
import app.login.task.LoginViewModel as LoginVM
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.manager.ActivityManager
import net.garrovex.yjmeta.other.ExitHelper
import net.garrovex.yjmeta.ui.activity.BrowserActivity
import net.garrovex.yjmeta.ui.home.HomeActivity
import org.aspectj.lang.JoinPoint

class LoginActivity : AppViewBindingActivity<LoginActivityBinding>(),
        UmengLogin.OnLoginListener, UmengVerify.OnVerifyListener {

    /**
     * The shared view model: callbacks push results into it, and the observers in initListener
     * react to its values.
     */
    private val viewModel: LoginVM by viewModels()
    /**
     * Lazy nullable lookups, so every use goes through a safe call and a missing view is skipped.
     */
    private val weChatView: View? by lazy { findViewById(R.id.iv_login_wechat) }
    private val tvRegisterAgreement: AppCompatTextView? by lazy { findViewById(R.id.tv_register_agreement) }

    override fun initView() {
        // Runs the one-click verify 500 ms after setup; the activity is both the context and the
        // verify listener.
        postDelayed({
            UmengClient.loginVerify(this, this)
        }, 500)
        // Hides the WeChat button when WeChat is not installed, so that path can't be started.
        if (!UmengClient.isAppInstalled(this, Platform.WECHAT)) {
            weChatView?.visibility = View.GONE
        }
    }

    override fun initListener() {
        // The loading value turns the loading dialog on when true and off when false.
        viewModel.loading.observe(viewModel) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Status 200 opens the home screen and closes this one; 88 opens phone binding with the
        // WeChat openId; any other value does nothing.
        viewModel.loginStatus.observe(viewModel) {
            when(it) {
                200 -> {
                    // The cast reads `Companion` as the Java class's static field, not its nested class of that name.
                    (HomeActivity.Companion as HomeActivity.Companion).start(this)
                    finish()
                }
                88 -> BindPhoneActivity.start(this, viewModel.wxOpenId)
            }
        }
        setOnClickListener(R.id.btn_login_one_click, R.id.iv_login_phone, R.id.iv_login_wechat)
    }

    override fun initData() {
        // Builds the agreement sentence with two clickable spans in the accent colour, each
        // opening its page in the in-app browser.
        SpanUtils.with(tvRegisterAgreement)
                .append("注册代表您同意").append("《使用协议》").setClickSpan(ColorUtils.getColor(R.color.common_c1_color), true) {
                    BrowserActivity.start(this, "https://static.app.example/spt/app/agreement.html")
                }.append("和").append("《隐私政策》").setClickSpan(ColorUtils.getColor(R.color.common_c1_color), true) {
                    BrowserActivity.start(this, "https://static.app.example/spt/app/privacy.html")
                }.create()
        // A highlight colour of 0 makes it transparent, so a tapped span shows no highlight.
        tvRegisterAgreement?.setHighlightColor(0)
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().navigationBarColor(R.color.white)
    }

    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        // Drops results that arrive after the screen has started closing.
        if (isFinishing || isDestroyed) {
            return
        }
        // A present openId starts WeChat login in the view model; a missing one shows an error
        // instead.
        data?.openId?.let {
            viewModel.onWxLogin(it)
        } ?: showError("获取openid出错")

        // the login token itself is kept out of the log
        var text = ("昵称："
                + data?.name.toString() + "\n性别："
                + data?.sex.toString() + "\nid："
                + data?.id.toString() + "\ntoken："
                + (if (data?.token == null) "null" else "***") + "\n"
                + "data = " + data)
        // Logs the profile fields at debug level, with the token masked as "***".
        Timber.d(text)
    }

    override fun onError(platform: Platform?, t: Throwable) {
        showError("第三方登录出错：${t.message}")
    }

    override fun onError(error: String) {
        showError(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the Umeng client so a login that returns through an activity result
        // can finish.
        UmengClient.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onSucceed(token: String?) {
        // A null verify token is sent as an empty string.
        viewModel.onVerifyLogin(token.orEmpty())
    }

    override fun onBackPressed() {
        // ExitHelper decides whether this press may exit; if not, the user only gets a hint.
        if (!ExitHelper.canExit()) {
            // 提示用户再按一次返回键
            toast(R.string.home_exit_hint)
            return
        }
        // Sends the task to the background first, then finishes every activity 300 ms later.
        moveTaskToBack(false)
        // 延迟退出
        postDelayed({
            // 移除所有的Activity并退出应用
            ActivityManager.getInstance().finishAllActivities()
        }, 300)
    }

    @SingleClick
    override fun onClick(view: View) {
        // Phone and WeChat login need the agreement box checked; one-click verify does not.
        when (view.id) {
            R.id.btn_login_one_click -> {
                UmengClient.loginVerify(this, this)
            }
            R.id.iv_login_phone -> {
                if (binding.cbRegisterAgreement.isChecked) {
                    LoginByPhoneActivity.start(this)
                } else {
                    toast(R.string.login_agreement_checked_hint)
                }
            }
            R.id.iv_login_wechat -> {
                if (binding.cbRegisterAgreement.isChecked) {
                    UmengClient.login(this, Platform.WECHAT, this)
                } else {
                    toast(R.string.login_agreement_checked_hint)
                }
            }
        }
    }

    companion object {
        @LogCall
        fun start(context: Context) {
            // Packs the class, method name, receiver and context into a join point and hands the
            // call to LogAspect's around advice through LoginTask, which runs startBody.
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context)
            LogAspect.aspectOf().aroundJoinPoint(LoginTask(arrayOf<Any?>(this, context, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [LoginTask]. */
        fun startBody(companion: Companion, context: Context, joinPoint: JoinPoint) {
            Intent(context, LoginActivity::class.java).apply {
                // Only a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
                // existing task to start the activity in.
                if (context is Activity) {
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.let {
                context.startActivity(it)
            }
        }
    }
}
