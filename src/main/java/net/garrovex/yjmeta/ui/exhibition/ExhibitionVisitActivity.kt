/*
 * Shows another user's exhibition, fetched once by the id passed in the intent. A loading
 * indicator covers the request, and a successful response fills the name, description, background
 * and a two-row horizontal NFT grid. A tap on an NFT opens NftDialog for that NFT's nftId. When
 * the NFT count is odd, a null item is appended to make the count even for the two-row grid.
 */
package net.garrovex.yjmeta.ui.exhibition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExhibitionVisitActivityBinding
import app.date.ImageLoader
import app.exhibition.ExhibitionAdapter
import app.exhibition.ExhibitionVisitCall
import app.exhibition.NftDialog
import app.http.HttpCallback
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.api.nft.NftExhibitionApi
import net.garrovex.yjmeta.http.model.ExhibitionEntity
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.http.model.NftEntity
import okhttp3.Call
import org.aspectj.lang.JoinPoint

/**
 * 参观展览: another user's exhibition, by its id.
 */
class ExhibitionVisitActivity : AppViewBindingActivity<ExhibitionVisitActivityBinding>() {

    companion object {
        private const val KEY_ID = "id"

        @Log
        fun start(context: Context, id: String) {
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context, id)
            // Passes the arguments and a join point to an ExhibitionVisitCall, and runs it inside
            // LogAspect's around advice.
            LogAspect.aspectOf().aroundJoinPoint(ExhibitionVisitCall(arrayOf<Any?>(this, context, id, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [ExhibitionVisitCall]. */
        fun startInternal(companion: Companion, context: Context, id: String, joinPoint: JoinPoint) {
            val intent = Intent(context, ExhibitionVisitActivity::class.java).putExtra(KEY_ID, id)
            // Starting from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val adapter: ExhibitionAdapter by lazy {
        ExhibitionAdapter(this).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    // The null padding cell returns early, so only real NFTs open the dialog.
                    val entity = getItem(position) as NftEntity? ?: return
                    NftDialog.Builder(this@ExhibitionVisitActivity)
                        .setNftId(entity.nftId ?: "")
                        .show()
                }
            })
        }
    }

    override fun initView() {
        // Two rows that scroll horizontally, so items fill each column top to bottom.
        binding.rvExhibitionVisitNft.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvExhibitionVisitNft.adapter = adapter
    }

    override fun initData() {
        // A missing id is sent as an empty string.
        EasyHttp.get(this)
            .api(NftExhibitionApi().apply { setId(getString(KEY_ID) ?: "") })
            .request(object : HttpCallback<HttpData<ExhibitionEntity>>() {
                // showLoading here and hideLoading in onEnd bracket the whole request, including a
                // failed one.
                override fun onStart(call: Call?) {
                    showLoading()
                }

                override fun onSucceed(result: HttpData<ExhibitionEntity>) {
                    // A response with null data leaves the screen unfilled.
                    result.data?.let { bindEntity(it) }
                }

                override fun onEnd(call: Call?) {
                    hideLoading()
                }
            })
    }

    /** The same picture as the exhibition tab: name, description, the NFT grid over the background. */
    private fun bindEntity(entity: ExhibitionEntity) {
        title = entity.name
        binding.tvExhibitionVisitName.text = entity.name
        binding.tvExhibitionVisitDesc.text = entity.description
        // The views' selected state stands for the dark style.
        binding.tvExhibitionVisitName.isSelected = entity.darkStyle
        binding.tvExhibitionVisitDesc.isSelected = entity.darkStyle
        ImageLoader.loadImage(binding.ivExhibitionVisitBg, entity.bgImage ?: "")
        // The foreground and the style are set before setData, so the first bind of the rows
        // already uses them.
        adapter.setTplImgFg(entity.tplImgFg ?: "")
        adapter.setDarkStyle(entity.darkStyle)
        adapter.setData(ArrayList(entity.nftList ?: emptyList()))
        // For example, 5 NFTs get one null cell appended, giving 6 items.
        if (adapter.itemCount % 2 != 0) {
            adapter.addData(null)
        }
    }
}
