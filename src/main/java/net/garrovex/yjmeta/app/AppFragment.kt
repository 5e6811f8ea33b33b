package net.garrovex.yjmeta.app

import android.view.View
import androidx.annotation.IdRes
import com.hjq.base.BaseFragment
import net.garrovex.yjmeta.aop.SingleClickChecker

/**
 * The app's fragment base, on its AppActivity: a layout id of 0 means no view; initView ->
 * initData -> initListener on the first resume, then onFragmentResume(first); clicks honour
 * @SingleClick; loading goes through the activity's wait dialog.
 */
abstract class AppFragment<A : AppActivity> : BaseFragment<A>() {

    override fun initFragment() {
        super.initFragment()
        initListener()
    }

    /** Runs after initData: observers and click registration. */
    protected open fun initListener() {}

    fun showLoading() {
        getAttachActivity()?.showLoading()
    }

    fun hideLoading() {
        getAttachActivity()?.hideLoading()
    }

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
}
