/*
 * Shows a confirm/cancel dialog whose body is a single text view with four clickable links, each
 * opening a page in BrowserActivity. The Builder sets the layout, title and button labels in its
 * init block, on top of CommonDialog.Builder. It reports the button pressed to an optional
 * OnListener after dismissing. Only onConfirm must be implemented, because onCancel has an empty
 * default.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.ui.activity.BrowserActivity

class UserAgreementDialog {

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {
        private var listener: OnListener? = null

        /**
         * Resolved lazily on first access. It is first read in init after setContentView, so the
         * lookup has to stay after that call.
         */
        private val tvUserAgreement: AppCompatTextView? by lazy { findViewById(R.id.tv_user_agreement) }

        init {
            setContentView(R.layout.user_agreement_dialog)

            setTitle(R.string.user_agreement_dialog_title)
            setConfirm(R.string.user_agreement_dialog_yes)
            setCancel(R.string.user_agreement_dialog_no)

            // If the layout has no such view, the styled text is skipped entirely.
            tvUserAgreement?.let {
                // tv点击无法变色
                it.highlightColor = Color.TRANSPARENT

                // Each setClickSpan styles the segment appended just before it. The text therefore
                // reads: content1, agreement link, add, privacy link, content2, agreement link,
                // add, privacy link, then a closing full stop. A missing string becomes an empty
                // segment.
                SpanUtils.with(it)
                    .append(getString(R.string.user_agreement_dialog_content1) ?: "")
                    .append(getString(R.string.user_agreement_dialog_agreement) ?: "")
                    .setClickSpan(ColorUtils.getColor(R.color.common_c1_color), true) { view -> openAgreementFromContent(context, view) }
                    .append(getString(R.string.user_agreement_dialog_add) ?: "")
                    .append(getString(R.string.user_agreement_dialog_privacy_policy) ?: "")
                    .setClickSpan(ColorUtils.getColor(R.color.common_c1_color), true) { view -> openPrivacyFromContent(context, view) }
                    .append(getString(R.string.user_agreement_dialog_content2) ?: "")
                    .append(getString(R.string.user_agreement_dialog_agreement) ?: "")
                    .setClickSpan(ColorUtils.getColor(R.color.common_c1_color), true) { view -> openAgreementFromAdd(context, view) }
                    .append(getString(R.string.user_agreement_dialog_add) ?: "")
                    .append(getString(R.string.user_agreement_dialog_privacy_policy) ?: "")
                    .setClickSpan(ColorUtils.getColor(R.color.common_c1_color), true) { view -> openPrivacyFromPolicy(context, view) }
                    .append("。")
                    .create()
            }
        }

        private fun openAgreementFromContent(
            context: Context,
            view: View
        ) {
            // 启动服务协议
            BrowserActivity.start(context, "https://static.demo-app.example/spt/app/agreement.html")
        }

        private fun openPrivacyFromContent(
            context: Context,
            view: View
        ) {
            // 启动隐私政策
            BrowserActivity.start(context, "https://static.demo-app.example/spt/app/privacy.html")
        }

        /**
         * The four handlers open only two pages: both agreement handlers load the same page, and
         * both privacy handlers load the same page.
         */
        private fun openAgreementFromAdd(
            context: Context,
            view: View
        ) {
            // 启动服务协议
            BrowserActivity.start(context, "https://static.demo-app.example/spt/app/agreement.html")
        }

        private fun openPrivacyFromPolicy(
            context: Context,
            view: View
        ) {
            // 启动隐私政策
            BrowserActivity.start(context, "https://static.demo-app.example/spt/app/privacy.html")
        }

        /**
         * Returns the builder so the call can be chained with the other setters.
         */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            // Only the two button ids are handled, and other views are ignored. The dialog is
            // dismissed before the listener is told, so the listener gets a dialog that is already
            // closed.
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    dismiss()
                    listener?.onCancel(dialog)
                }
                R.id.tv_ui_confirm -> {
                    dismiss()
                    listener?.onConfirm(dialog)
                }
            }
        }
    }

}
