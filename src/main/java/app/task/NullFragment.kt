/*
 * Placeholder fragment hosted by HomeActivity, with every lifecycle hook and the click handler
 * left empty.
 */
package app.task

import android.view.View
import net.garrovex.yjmeta.aop.SingleClick
import app.titlebar.TitleBarFragment
import net.garrovex.yjmeta.ui.home.HomeActivity

/**
 *    desc   : 占位 Fragment
 */
class NullFragment : TitleBarFragment<HomeActivity>() {
    companion object {

    fun newInstance(): NullFragment {
        return NullFragment()
    }
    }

    override fun getLayoutId(): Int {
        // Zero is returned in place of a layout resource id, so no layout is named here.
        return 0
    }

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    @SingleClick
    override fun onClick(view: View) {
    }
}
