package net.garrovex.yjmeta.ui.find

import android.content.Context
import android.content.Intent
import android.view.View
import f.i.a.i_2
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.titlebar.ExhibitionVisitStore
import app.binding.FindActivityBinding
import app.date.CommonUtils

class FindActivity : AppViewBindingActivity<FindActivityBinding>() {

    /** 由初始化接口返回的地址得到的页面地址 */
    private val url: String by lazy {
            // Evaluated once on first use, so later changes to the current bean never change this
            // address; a missing bean passes null to formatUrl.
            CommonUtils.formatUrl(ExhibitionVisitStore.currentBean()?.url)
    }


    companion object {

        @Log
        fun start(context: Context) {
            context.startActivity(Intent(context, FindActivity::class.java))
        }
    }

        override  fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * 初始化控件
     */
    override   fun initView() {
        i_2.a2(this,binding.clFindTitle)

        binding.wvFind.setListener(this)
    }

    override fun initData() {
        binding.wvFind.loadUrl(url)
    }

    /**
     * 初始化控件事件
     */
    override   fun initListener() {
            setOnClickListeners(R.id.iv_refresh, R.id.iv_home)
    }



    @SingleClick
    override  fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {

            R.id.iv_refresh -> {
                binding.wvFind.reload()
            }
            R.id.iv_home -> {
                // Home loads the first address again, leaving any page reached inside the web
                // view, while refresh repeats the current page.
                initData()
            }


        }
    }
}
