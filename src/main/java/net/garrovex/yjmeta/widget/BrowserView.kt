package net.garrovex.yjmeta.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.date.WebViewJsBridge

/** The app's WebView: JavaScript and the page's bridge on, following the owner's lifecycle. */
class BrowserView(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs, android.R.attr.webViewStyle), LifecycleEventObserver {

    companion object {
        /** The name the page's JavaScript calls the bridge by (window.android.yuanjing_close()). */
        const val JS_INTERFACE_NAME = "android"
    }

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        addJavascriptInterface(WebViewJsBridge(this), JS_INTERFACE_NAME)
        webViewClient = BrowserViewClient()
    }

    /** The activity this view lives in, or null. */
    fun getActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Follows [owner]'s lifecycle: resumed and paused with it, destroyed with it. */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                onDestroy()
            }
            else -> {}
        }
    }

    /** Stops and releases the page. */
    fun onDestroy() {
        stopLoading()
        clearHistory()
        (parent as? android.view.ViewGroup)?.removeView(this)
        removeAllViews()
        destroy()
    }

    /** Keeps http(s) navigation inside this view; other links go on as the bridge's openurl sends them. */
    open class BrowserViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val scheme = request.url.scheme
            if (scheme == "http" || scheme == "https") {
                return false
            }
            if (view is BrowserView) {
                WebViewJsBridge(view).yuanjing_openurl(request.url.toString())
            }
            return true
        }
    }
}
