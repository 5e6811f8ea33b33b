/*
 * Builds the app's common dialog frame on top of BaseDialog.Builder. On creation the builder
 * installs ui_dialog, sets the width to 80% of the screen and caches the container, title, cancel
 * button, divider and confirm button. setContentView is overridden so that a caller's layout goes
 * into the container instead of replacing the frame. Every setter returns this cast to B, so
 * subclass builders keep chaining in their own type.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.SingleClickChecker

/**
 * The common dialog frame: a title, the caller's content and the cancel / confirm buttons
 * (tv_ui_cancel, tv_ui_confirm). setContentView(layout) puts the layout inside the frame.
 */
class CommonDialog {

    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        private val container: ViewGroup
        private val titleView: TextView
        private val cancelView: TextView
        private val lineView: View
        private val confirmView: TextView

        init {
            // This is qualified with super because the overridden setContentView inflates into
            // container, which is not yet assigned at this point.
            super.setContentView(R.layout.ui_dialog)
            // For example, a 1080 px wide screen gives a dialog width of 864 px.
            setWidth((context.resources.displayMetrics.widthPixels * 0.8f).toInt())
            container = findViewById<ViewGroup>(R.id.ll_ui_container)
            titleView = findViewById<TextView>(R.id.tv_ui_title)
            cancelView = findViewById<TextView>(R.id.tv_ui_cancel)
            lineView = findViewById<View>(R.id.v_ui_line)
            confirmView = findViewById<TextView>(R.id.tv_ui_confirm)
            // The builder itself is the wrapped handler, and one listener serves both buttons.
            // SingleClickChecker keys its timing on that handler, so a cancel click followed by a
            // confirm click within the interval drops the confirm click. Clicks are only dropped
            // at all if the builder's onClick carries @SingleClick.
            val listener = SingleClickChecker.wrap(this)
            cancelView.setOnClickListener(listener)
            confirmView.setOnClickListener(listener)
        }

        /** Puts [id] inside the frame, above the buttons. */
        @Suppress("UNCHECKED_CAST")
        override fun setContentView(@LayoutRes id: Int): B {
            // The layout is inflated against container so its layout params resolve there, but it
            // is not attached yet. Adding it at index 0 puts each later layout before the earlier
            // ones.
            val view = LayoutInflater.from(context).inflate(id, container, false)
            container.addView(view, 0)
            return this as B
        }

        fun setTitle(@StringRes id: Int): B = setTitle(getString(id))

        /** Null or empty hides the title. */
        @Suppress("UNCHECKED_CAST")
        fun setTitle(text: CharSequence?): B {
            titleView.text = text
            titleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this as B
        }

        fun setCancel(@StringRes id: Int): B = setCancel(getString(id))

        /** Null or empty hides the cancel button. */
        @Suppress("UNCHECKED_CAST")
        fun setCancel(text: CharSequence?): B {
            cancelView.text = text
            val visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            cancelView.visibility = visibility
            // The divider line follows the cancel button, so hiding cancel also hides the line.
            lineView.visibility = visibility
            return this as B
        }

        fun setConfirm(@StringRes id: Int): B = setConfirm(getString(id))

        @Suppress("UNCHECKED_CAST")
        fun setConfirm(text: CharSequence?): B {
            // Unlike setTitle and setCancel, this never changes visibility, so the confirm button
            // stays shown even when its text is empty.
            confirmView.text = text
            return this as B
        }
    }
}
