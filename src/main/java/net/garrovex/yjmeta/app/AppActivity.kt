package net.garrovex.yjmeta.app

import android.view.View
import androidx.annotation.IdRes
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.action.TitleBarAction
import net.garrovex.yjmeta.aop.SingleClickChecker
import net.garrovex.yjmeta.ui.dialog.WaitDialog

/**
 * The app's activity base: layout, then initView -> initData -> initListener; the title bar and
 * the status bar (ImmersionBar); a wait dialog; toasts; click registration honouring @SingleClick.
 */
abstract class AppActivity : BaseActivity(), TitleBarAction {

    private var titleBar: TitleBar? = null
    private var immersionBar: ImmersionBar? = null
    private var waitDialog: WaitDialog.Builder? = null

    override fun initActivity() {
        super.initActivity()
        initListener()
    }

    override fun initLayout() {
        createContentView()
        getTitleBar()?.setOnTitleBarListener(this)
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            getTitleBar()?.let { ImmersionBar.setTitleBar(this, it) }
        }
    }

    /** Sets the content view: the layout of [getLayoutId] when it has one. */
    protected open fun createContentView() {
        super.initLayout()
    }

    /** Runs after initData: observers and click registration. */
    protected open fun initListener() {}

    // ---- status bar ----

    open fun isStatusBarEnabled(): Boolean = true

    /** Dark status-bar text; public because fragments ask their activity. */
    open fun isStatusBarDarkFont(): Boolean = true

    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
    }

    fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    // ---- title bar ----

    override fun getTitleBar(): TitleBar? {
        if (titleBar == null || !isTitleBarAttached()) {
            titleBar = createTitleBar(contentView)
        }
        return titleBar
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        getTitleBar()?.setTitle(title)
    }

    // ---- loading ----

    fun isShowLoading(): Boolean = waitDialog?.isShowing() == true

    fun showLoading() {
        if (isFinishing || isDestroyed) return
        val builder = waitDialog ?: WaitDialog.Builder(this).also { waitDialog = it }
        if (!builder.isShowing()) {
            builder.show()
        }
    }

    fun hideLoading() {
        if (isFinishing || isDestroyed) return
        waitDialog?.let { if (it.isShowing()) it.dismiss() }
    }

    // ---- toasts ----

    /** Shows an error text to the user. */
    fun showError(message: String?) {
        toast(message as CharSequence?)
    }

    // ---- clicks (a repeat click within @SingleClick's interval is dropped) ----

    override fun setOnClickListener(@IdRes vararg ids: Int) {
        val listener = SingleClickChecker.wrap(this)
        for (id in ids) {
            findViewById<View>(id)?.setOnClickListener(listener)
        }
    }

    override fun setOnClickListener(vararg views: View?) {
        val listener = SingleClickChecker.wrap(this)
        for (view in views) {
            view?.setOnClickListener(listener)
        }
    }

    override fun onDestroy() {
        if (waitDialog?.isShowing() == true) {
            waitDialog?.dismiss()
        }
        waitDialog = null
        super.onDestroy()
    }
}
