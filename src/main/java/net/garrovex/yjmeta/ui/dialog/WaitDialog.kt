/*
 * Builds the loading dialog on BaseDialog.Builder, with a toast-style animation and an optional
 * message line that is hidden when empty.
 */
package net.garrovex.yjmeta.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import net.garrovex.yjmeta.R

/** The wait (loading) dialog: a spinner and a message; not cancelable by touch. */
class WaitDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val messageView: TextView

        init {
            setContentView(R.layout.wait_dialog)
            setAnimStyle(AnimAction.ANIM_TOAST)
            // The user cannot close it, so whatever code shows it must dismiss it.
            setCancelable(false)
            messageView = findViewById<TextView>(R.id.tv_wait_message)
        }

        fun setMessage(@StringRes id: Int): Builder = setMessage(getString(id))

        fun setMessage(text: CharSequence?): Builder {
            messageView.text = text
            messageView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }
    }
}
