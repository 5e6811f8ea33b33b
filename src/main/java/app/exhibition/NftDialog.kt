package app.exhibition

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import f.k.b.f_2
import f.k.b.k.b_2
import f.k.d.h_2
import app.aop.SingleClick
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

    class Builder(context: Context) : f_2.a<Builder?>(context), f_2.l_2 {

        /**
         * Each view is looked up once, on first use; if it is missing, the update that uses it is
         * skipped.
         */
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

        private var mNftId: String? = null

        init {
            K(R.layout.nft_dialog)
            D(b_2.Y.a())
            C0(R.id.iv_nft_dialog_close)
            n(this)
        }

        @SingleClick
        override fun onClick(view: View) {
            q()
        }

        override fun d(dialog: f_2?) {
            if (dialog == null) return
            // A null dialog skips the request entirely, so nothing is loaded.
            onRefresh(dialog)
        }

        /**
         * 加载NFT信息
         */
        fun onRefresh(dialog: f_2) {
            val request = h_2.g(dialog)
            // The id is read from mNftId when the request is built, so setUserPlatNftId has to be
            // called before this runs.
            request.e(
                NftInfoApi()
                    .apply { setUserPlatNftId(mNftId) }
            ).G(object : HttpCallback<HttpData<NftEntity>>() {

                override fun E(result: HttpData<NftEntity>) {
                    super.E(result)

                    // A response with null data leaves the logo, name and page as they were.
                    val nftEntity = result.data ?: return

                    ivNftDialogLogo?.let {
                        // A null logo or content is passed on as an empty string.
                        ImageLoader.loadLogo(
                            it,
                            nftEntity.logo ?: ""
                        )
                    }

                    tvNftDialogName?.text = nftEntity.name

                    wvNftDialog?.let {
                        it.setNestedScrollingEnabled(false)
                        it.setLifecycleOwner(dialog)
                        // With a null base URL the page loads as about:blank, so relative links in
                        // the content have no host to resolve against.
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
        fun setUserPlatNftId(id: String): Builder {
            mNftId = id
            return this
        }

    }

}
