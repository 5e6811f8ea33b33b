/*
 * Fetches the list of platforms, turns each one into a radio button, and binds the checked
 * platform to the address the user typed. The list and the radio group are filled in step, and
 * each button's id is its index plus one, so onClick can map the checked id back to a platform. On
 * a successful bind the screen closes. start routes through LogAspect's around advice.
 */
package net.garrovex.yjmeta.ui.mine.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import app.binding.UserPlatformBindActivityBinding
import app.http.HttpCallback
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.api.nft.NftPlatformBindApi
import net.garrovex.yjmeta.http.api.nft.NftPlatformListApi
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.http.model.UserPlatformEntity
import okhttp3.Call
import org.aspectj.lang.JoinPoint
import ui.mine.platform.UserPlatformBindAction

/**
 * 绑定平台: choose one of the backend's platforms and bind it with the account address.
 */
class UserPlatformBindActivity : AppViewBindingActivity<UserPlatformBindActivityBinding>() {

    companion object {
        @Log
        fun start(context: Context) {
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context)
            // Packs the companion, the context and the join point into the closure and hands it to
            // LogAspect. startAroundBody holds the code that actually builds the Intent.
            LogAspect.aspectOf().aroundJoinPoint(UserPlatformBindAction(arrayOf<Any?>(this, context, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [UserPlatformBindAction]. */
        fun startAroundBody(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, UserPlatformBindActivity::class.java)
            // Starting an activity from a context that is not an Activity throws unless
            // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /** The platforms offered, in the order of the radio buttons (button id = index). */
    private val platforms = ArrayList<UserPlatformEntity>()

    override fun initView() {
        setTitle(R.string.user_platform_bind_title)
    }

    override fun initData() {
        EasyHttp.get(this)
            .api(NftPlatformListApi())
            .request(object : HttpCallback<HttpData<List<UserPlatformEntity>>>() {
                override fun onSucceed(result: HttpData<List<UserPlatformEntity>>) {
                    // The list and the radio group are both cleared and refilled, so a repeated
                    // fetch keeps indexes and button ids in step.
                    platforms.clear()
                    platforms.addAll(result.data ?: emptyList())
                    binding.rgUserPlatformBind.removeAllViews()
                    platforms.forEachIndexed { index, platform ->
                        binding.rgUserPlatformBind.addView(RadioButton(this@UserPlatformBindActivity).apply {
                            // For example, the second platform (index 1) gets id 2, and onClick
                            // subtracts 1 to find it again.
                            id = index + 1
                            text = platform.name
                        })
                    }
                }
            })
    }

    override fun initListener() {
        setOnClickListener(R.id.btn_user_platform_bind)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // The base class handles the click first; only the bind button goes on from here.
        if (view.id != R.id.btn_user_platform_bind) {
            return
        }
        // checkedRadioButtonId is -1 when nothing is checked, giving index -2. getOrNull then
        // returns null and the toast below is shown.
        val platform = platforms.getOrNull(binding.rgUserPlatformBind.checkedRadioButtonId - 1)
        if (platform == null) {
            toast(R.string.user_platform_bind_platform_null)
            return
        }
        // Input made only of spaces trims to empty and is refused.
        val address = binding.etUserPlatformBindAddress.text.toString().trim()
        if (address.isEmpty()) {
            toast(R.string.user_platform_bind_address_null)
            return
        }
        EasyHttp.get(this)
            .api(NftPlatformBindApi().apply {
                // The checked platform's id and the trimmed address are sent together in one bind
                // request.
                setPlatformId(platform.id ?: "")
                setAddress(address)
            })
            .request(object : HttpCallback<HttpData<Any>>() {
                override fun onStart(call: Call?) {
                    // The loading view covers the bind request from onStart until onEnd.
                    showLoading()
                }

                override fun onSucceed(result: HttpData<Any>) {
                    toast(R.string.user_platform_bind_success)
                    // Closing returns to the screen that opened this one; UserPlatformListActivity
                    // fetches its list again in onRestart.
                    finish()
                }

                override fun onEnd(call: Call?) {
                    hideLoading()
                }
            })
    }
}
