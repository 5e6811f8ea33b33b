/*
 * Builds a message dialog with confirm and cancel buttons on top of CommonDialog.Builder. The
 * constructor sets the layout along with a default title and default button texts. setMessage
 * fills the message line and shows or hides it, and onClick sends each of the two buttons to the
 * optional OnListener.
 */
package net.garrovex.yjmeta.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.dialog.CommonDialog
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.SingleClick

/**
 * A message with a title (hidden when null), a confirm button and a cancel button (hidden when
 * null). A button dismisses the dialog, then tells the listener.
 */
class MessageDialog {

    interface OnListener {
        /**
         * onCancel has an empty default, so a caller only has to implement onConfirm.
         */
        fun onConfirm(dialog: BaseDialog?)
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private val messageView: TextView
        private var listener: OnListener? = null

        /**
         * These defaults apply first, so a caller's later setTitle, setConfirm or setCancel calls
         * replace them.
         */
        init {
            setContentView(R.layout.message_dialog)
            messageView = findViewById<TextView>(R.id.tv_message_message)
            setTitle(R.string.base_message_title)
            setConfirm(R.string.common_confirm)
            setCancel(R.string.common_cancel)
        }

        fun setMessage(@StringRes id: Int): Builder = setMessage(getString(id))

        fun setMessage(text: CharSequence?): Builder {
            messageView.text = text
            // Null or empty text hides the line, so the dialog shows no blank gap.
            messageView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_ui_confirm -> {
                    // The dialog is dismissed before the listener runs. With no listener set,
                    // either button only closes the dialog.
                    dismiss()
                    listener?.onConfirm(dialog)
                }
                R.id.tv_ui_cancel -> {
                    dismiss()
                    listener?.onCancel(dialog)
                }
            }
        }
    }
}
