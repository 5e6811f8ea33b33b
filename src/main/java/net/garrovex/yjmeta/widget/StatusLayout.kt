package net.garrovex.yjmeta.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import net.garrovex.yjmeta.R

/**
 * A frame that lays a hint over its content: loading (a spinner), empty or error (a text; a
 * click on the error hint retries through the given listener), or nothing (complete).
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }

    private var hintView: View? = null

    fun showLoading() {
        setHint(ProgressBar(context))
    }

    fun showEmpty() {
        setHint(textHint(R.string.base_status_empty))
    }

    fun showError(listener: OnRetryListener?) {
        val view = textHint(R.string.base_status_error)
        if (listener != null) {
            view.setOnClickListener { listener.onRetry(this) }
        }
        setHint(view)
    }

    /** Removes the hint: the content shows. */
    fun showComplete() {
        hintView?.let { removeView(it) }
        hintView = null
    }

    fun isShow(): Boolean = hintView != null

    private fun textHint(@StringRes id: Int): TextView {
        val view = TextView(context)
        view.setText(id)
        view.gravity = Gravity.CENTER
        return view
    }

    private fun setHint(view: View) {
        showComplete()
        view.isClickable = true
        view.setBackgroundColor(0xFFFFFFFF.toInt())
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        hintView = view
    }
}
