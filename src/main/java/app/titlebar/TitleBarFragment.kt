/*
 * Gives fragments a title bar found on demand and an optional immersive status bar. onViewCreated
 * fetches the title bar and registers the fragment as its listener. When isStatusBarEnabled is
 * true, it also applies the cached ImmersionBar config and passes the bar to
 * ImmersionBar.setTitleBar. onResume reapplies the same config so it holds again when the fragment
 * returns. Subclasses opt in by overriding isStatusBarEnabled, which defaults to false.
 */
package app.titlebar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.R
import net.garrovex.yjmeta.action.TitleBarAction
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.app.AppFragment

abstract class TitleBarFragment<A: AppActivity>: AppFragment<A>(), TitleBarAction {

    private var titleBar: TitleBar? = null
    private var immersionBar: ImmersionBar? = null

    protected fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 指定导航栏背景颜色
            .navigationBarColor(R.color.white)
            // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * Builds the config on the first call and reuses it afterwards, so onViewCreated and each
     * onResume init the same instance.
     */
    protected fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    protected open fun isStatusBarDarkFont(): Boolean {
        return getAttachActivity()!!.isStatusBarDarkFont()
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }

    }

    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getTitleBar(): TitleBar? {
        // Looks the bar up again when nothing is cached or the cached bar is no longer attached.
        // It hands the fragment's root view to createTitleBar, so it must not run before the view
        // exists.
        if (titleBar == null || !isTitleBarAttached()) {
            titleBar = createTitleBar(view as ViewGroup)
        }
        return titleBar
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bar = getTitleBar()
        bar?.setOnTitleBarListener(this)
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()

            // 设置标题栏沉浸
            bar?.let { titleBar ->
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }
    

}
