/*
 * Builds a dialog that shows, in a three-column grid, the NFTs a user holds on one platform.
 * setPlatform stores the platform and fills the title. Each show then triggers onShow, which
 * requests every NFT group of the user and gives the adapter only the group whose platformId
 * equals the stored platform's id. The stored platform is read only when the answer arrives, so
 * setPlatform should be called before the dialog is shown.
 */
package net.garrovex.yjmeta.ui.mine.platform

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.UserPlatformNftDialogBinding
import app.exhibition.ExhibitionCreateStep2Adapter
import app.http.HttpCallback
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.http.api.nft.NftUserNftAllListApi
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.http.model.UserPlatformEntity

/**
 *    desc   : 平台NFT对话框: the NFTs the user holds on one platform
 */
class UserPlatformNftDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), BaseDialog.OnShowListener {

        private val binding = UserPlatformNftDialogBinding.inflate(LayoutInflater.from(context))

        private val adapter = ExhibitionCreateStep2Adapter(context)

        /**
         * Null until setPlatform runs. The success callback reads it later, so the last platform
         * set before the answer arrives decides which group is shown.
         */
        private var platform: UserPlatformEntity? = null

        init {
            setContentView(binding.root)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            binding.rvUserPlatformNftDialog.layoutManager = GridLayoutManager(context, 3)
            binding.rvUserPlatformNftDialog.adapter = adapter
            binding.ivUserPlatformNftDialogClose.setOnClickListener { dismiss() }
            addOnShowListener(this)
        }

        fun setPlatform(platform: UserPlatformEntity): Builder {
            this.platform = platform
            binding.tvUserPlatformNftDialogTitle.text = getString(R.string.user_platform_nft_dialog_title, platform.name ?: "")
            return this
        }

        override fun onShow(dialog: BaseDialog?) {
            // With no dialog there is no owner to tie the request to, so nothing is fetched.
            if (dialog == null) return
            // The user's NFTs come grouped by platform; the dialog shows this platform's group.
            EasyHttp.get(dialog)
                .api(NftUserNftAllListApi())
                .request(object : HttpCallback<HttpData<List<NftUserNftAllListApi.UserNftEntity>>>() {
                    override fun onSucceed(result: HttpData<List<NftUserNftAllListApi.UserNftEntity>>) {
                        // Takes the first matching group. If the answer has no data or no group
                        // matches, the adapter gets an empty list.
                        val group = result.data?.firstOrNull { it.platformId == platform?.id }
                        adapter.setData(group?.nftList ?: emptyList())
                    }
                })
        }
    }
}
