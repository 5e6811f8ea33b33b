/*
 * Settings screen with two actions: opening the account-removal page in the in-app browser, and
 * signing out. Clicks on both views go through onClick, which either reads the stored init bean
 * for the removal URL, or clears the stored token, opens login, then calls ActivityManager with
 * the LoginActivity class.
 */
package net.garrovex.yjmeta.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.titlebar.BaseViewModel
import app.titlebar.ExhibitionVisitStore
import app.binding.SettingActivityBinding
import net.garrovex.yjmeta.http.api.usa.UsaAppInitApi
import net.garrovex.yjmeta.manager.ActivityManager
import net.garrovex.yjmeta.ui.activity.BrowserActivity
import net.garrovex.yjmeta.ui.login.LoginActivity
import app.date.CommonUtils
import app.date.TokenStore

class SettingActivity : AppViewBindingActivity<SettingActivityBinding>() {

    companion object {
        @Log
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    private val viewModel: BaseViewModel by viewModels()

    override fun initView() {
    }

    override fun initListener() {
        // onClick's when branches cover exactly these two ids.
        setOnClickListener(R.id.ll_setting_destroy_account, R.id.btn_setting_exit)
    }

    override fun initData() {
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.getId()) {
            R.id.ll_setting_destroy_account -> {
                // When no bean is stored, the ?. call passes null on to formatUrl.
                val bean: UsaAppInitApi.Bean? = ExhibitionVisitStore.getBean()
                BrowserActivity.start(this, CommonUtils.INSTANCE.formatUrl(bean?.getDestroyAccountUrl()))
            }

            R.id.btn_setting_exit ->{
                // The token is overwritten before LoginActivity starts, so the login screen opens
                // with it already replaced.
                TokenStore.INSTANCE.setToken("");
                LoginActivity.start(this);
                // Called last, after the login screen has been launched from this still-running
                // activity.
                ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
            }
        }

    }
}
