package net.garrovex.yjmeta.app

import android.app.Application
import app.titlebar2.TitleBarStyle
import com.blankj.utilcode.util.Utils
import com.hjq.bar.TitleBar
import com.tencent.mmkv.MMKV
import net.garrovex.yjmeta.http.HttpSetup
import net.garrovex.yjmeta.manager.ActivityManager

/**
 * The application: sets up what the screens use before the first one starts.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initSdk(this)
    }

    companion object {

        fun initSdk(application: Application) {
            // The key-value store (token, user info, agreement state) comes first: HTTP reads the token.
            MMKV.initialize(application)
            // Backend address, response handler and token header
            HttpSetup.init(application)
            // Default style of every TitleBar
            TitleBar.setDefaultStyle(TitleBarStyle())
            // Activity tracking for ActivityManager.finishAllActivities
            ActivityManager.getInstance().init(application)
            // utilcodex (ToastUtils, ColorUtils, ScreenUtils ...)
            Utils.init(application)
        }
    }
}
