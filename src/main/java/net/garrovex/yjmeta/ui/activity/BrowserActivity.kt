/*
 * Opens a url in an in-app page. The companion's start passes its arguments and a join point to
 * LogAspect through BrowserActivityStartBridge, and startBody builds and launches the intent that
 * carries the url. In the activity, initView ties the BrowserView to this lifecycle and copies
 * page titles to the title bar. initData loads the url from the extra, and back steps through the
 * page history before leaving.
 */
package net.garrovex.yjmeta.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.ui.bridge.BrowserActivityStartBridge
import net.garrovex.yjmeta.widget.BrowserView
import org.aspectj.lang.JoinPoint

/** A web page: the title bar (the page's title; back finishes) over a BrowserView loading the url. */
class BrowserActivity : AppActivity() {

    companion object {
        /**
         * The extra key shared by startBody, which writes it, and initData, which reads it.
         */
        private const val INTENT_KEY_IN_URL = "url"

        @Log
        fun start(context: Context, url: String?) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context, url)
            LogAspect.aspectOf().aroundJoinPoint(BrowserActivityStartBridge(arrayOf<Any?>(this, context, url, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body BrowserActivityStartBridge runs. An empty url opens nothing. */
        fun startBody(companion: Companion, context: Context, url: String?, joinPoint: JoinPoint) {
            // Both null and "" return before any intent is made, so nothing starts.
            if (url.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            // A context that is not an activity has no task to start into, so
            // FLAG_ACTIVITY_NEW_TASK is added.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This is nullable and lazy, and every use goes through ?., so a layout without
     * wv_browser_view skips the setup instead of throwing.
     */
    private val browserView: BrowserView? by lazy { findViewById(R.id.wv_browser_view) }

    override fun getLayoutId(): Int = R.layout.browser_activity

    override fun initView() {
        browserView?.setLifecycleOwner(this)
        browserView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // An empty or null title keeps the current one.
                if (!title.isNullOrEmpty()) {
                    setTitle(title)
                }
            }
        }
    }

    override fun initData() {
        // Nothing loads when getString gives no url for the extra.
        getString(INTENT_KEY_IN_URL)?.let { browserView?.loadUrl(it) }
    }

    override fun onBackPressed() {
        val view = browserView
        // Back returns to the previous page while there is one, and leaves the activity only when
        // there is no history left.
        if (view != null && view.canGoBack()) {
            view.goBack()
            return
        }
        super.onBackPressed()
    }
}
