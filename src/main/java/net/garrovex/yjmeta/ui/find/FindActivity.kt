/*
 * Shows a web page in a WebView under a title bar that holds refresh and home buttons. start wraps
 * the launch in LogAspect's logging through a FindActivityTask and a join point, and startActivity
 * opens the screen with a plain intent. The page address is computed lazily, once, from
 * ExhibitionVisitStore's bean and is reused whenever home is tapped.
 */
package net.garrovex.yjmeta.ui.find

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.titlebar.ExhibitionVisitStore
import app.binding.FindActivityBinding
import app.date.CommonUtils
import app.find.task.FindActivityTask
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import org.aspectj.lang.JoinPoint

class FindActivity : AppViewBindingActivity<FindActivityBinding>() {

    /** 由初始化接口返回的地址得到的页面地址 */
    private val url: String by lazy {
            // Cached for the activity's lifetime, so later changes to the stored bean are not
            // seen; a null bean passes null to formatUrl.
            CommonUtils.INSTANCE.formatUrl(ExhibitionVisitStore.getBean()?.url)
    }


    companion object {

        @Log
        fun start(context: Context) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context)
            LogAspect.aspectOf().aroundJoinPoint(FindActivityTask(arrayOf<Any?>(this, context, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure FindActivityTask runs. */
        fun startActivity(companion: Companion, context: Context, joinPoint: JoinPoint) {
            context.startActivity(Intent(context, FindActivity::class.java))
        }
    }

        /**
         * Returning false asks for light status-bar text.
         */
        override  fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * 初始化控件
     */
    override   fun initView() {
        // Pads the title bar so it sits below the immersive status bar.
        ImmersionBar.setTitleBar(this,binding.clFindTitle)

        binding.wvFind.setLifecycleOwner(this)
    }

    override fun initData() {
        binding.wvFind.loadUrl(url)
    }

    /**
     * 初始化控件事件
     */
    override   fun initListener() {
            setOnClickListener(R.id.iv_refresh, R.id.iv_home)
    }



    @SingleClick
    override  fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {

            R.id.iv_refresh -> {
                binding.wvFind.reload()
            }
            R.id.iv_home -> {
                // Home reloads the original address, whereas refresh reloads whatever page is
                // currently shown.
                initData()
            }


        }
    }
}
