/*
 * Builds a dialog that slides in from the bottom and, each time it is shown, fetches one NFT
 * record by the stored id. The result fills a logo image, a name label and an HTML web view. The
 * id is read only when the request is built in onRefresh, so setNftId has to be called before the
 * dialog is shown. Clicking the close view dismisses the dialog. Each view is looked up lazily and
 * may be null, and a null view is simply skipped when filling in the data.
 */
package app.exhibition

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.aop.SingleClick
import app.http.HttpCallback
import app.date.ImageLoader
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.http.api.nft.NftInfoApi
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.http.model.NftEntity
import net.garrovex.yjmeta.widget.BrowserView

/**
 *    desc   : NFT简介对话框
 */
class NftDialog {

    /**
     * The builder registers itself as its own show listener, so every showing of the dialog runs
     * onRefresh again.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), BaseDialog.OnShowListener {

        private val ivNftDialogLogo: AppCompatImageView? by lazy {
            findViewById(
                R.id.iv_nft_dialog_logo
            )
        }

        private val tvNftDialogName: AppCompatTextView? by lazy {
            findViewById(
                R.id.tv_nft_dialog_name
            )
        }

        private val wvNftDialog: BrowserView? by lazy {
            findViewById(
                R.id.wv_nft_dialog
            )
        }

        /**
         * Stays null until setNftId is called, and is passed as is into the request.
         */
        private var mNftId: String? = null

        init {
            setContentView(R.layout.nft_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setOnClickListener(R.id.iv_nft_dialog_close)
            addOnShowListener(this)
        }

        @SingleClick
        override fun onClick(view: View) {
            dismiss()
        }

        override fun onShow(dialog: BaseDialog?) {
            if (dialog == null) return
            onRefresh(dialog)
        }

        /**
         * 加载NFT信息
         */
        fun onRefresh(dialog: BaseDialog) {
            val request = EasyHttp.get(dialog)
            request.api(
                NftInfoApi()
                    .apply { setUserPlatNftId(mNftId) }
            ).request(object : HttpCallback<HttpData<NftEntity>>() {

                override fun onSucceed(result: HttpData<NftEntity>) {
                    super.onSucceed(result)

                    // A response without data returns early and leaves the views as they were, so
                    // content from an earlier showing stays visible.
                    val nftEntity = result.data ?: return

                    ivNftDialogLogo?.let {
                        ImageLoader.loadLogo(
                            it,
                            nftEntity.logo ?: ""
                        )
                    }

                    tvNftDialogName?.text = nftEntity.name

                    wvNftDialog?.let {
                        // Nested scrolling is turned off and the dialog is set as the view's
                        // lifecycle owner before any content is loaded.
                        it.setNestedScrollingEnabled(false)
                        it.setLifecycleOwner(dialog)
                        // Passes the text as HTML with a null base URL and a null history URL.
                        it.loadDataWithBaseURL(
                            null,
                            nftEntity.content ?: "",
                            "text/html",
                            "utf-8",
                            null,
                        )
                    }
                }
            })
        }

        /**
         * 设置NFT编号
         */
        fun setNftId(id: String): Builder {
            // Returns the same builder so calls can be chained.
            mNftId = id
            return this
        }

    }

}
