/*
 * Second step of creating an exhibition: it lists the user's NFTs grouped by platform, lets the
 * user toggle them, and sends the chosen ones on to step 3 inside the exhibition entity. The view
 * model is built from this activity's intent, which holds the entity under KEY_EXHIBITION. The
 * view model loads the list, reports loading, list and selection changes, and keeps the selected
 * set. Each platform row has its own grid adapter, whose taps flip an item's isSelected flag and
 * report the item to updateSelectNftData. The next button maps the selection to NftEntity items
 * and copies them into the entity sent to step 3.
 */
package net.garrovex.yjmeta.ui.exhibition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExhibitionCreateStep2ActivityBinding
import app.binding.ExhibitionCreateStep2PlatformItemBinding
import app.exhibition.ExhibitionCreateStep2Adapter
import app.exhibition.ExhibitionCreateStep2Call
import app.exhibition.ExhibitionCreateStep2VM
import app.titlebar.AppAdapter
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.api.nft.NftUserNftAllListApi
import net.garrovex.yjmeta.http.model.ExhibitionEntity
import net.garrovex.yjmeta.http.model.NftEntity
import org.aspectj.lang.JoinPoint

/**
 * 展览创建第二步: the user's NFTs by platform; the chosen ones go on to step 3.
 */
class ExhibitionCreateStep2Activity : AppViewBindingActivity<ExhibitionCreateStep2ActivityBinding>() {

    companion object {
        @Log
        fun start(context: Context, entity: ExhibitionEntity) {
            // Passes the arguments and a join point to an ExhibitionCreateStep2Call, and runs that
            // closure inside LogAspect's around advice.
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context, entity)
            LogAspect.aspectOf().aroundJoinPoint(ExhibitionCreateStep2Call(arrayOf<Any?>(this, context, entity, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [ExhibitionCreateStep2Call]. */
        fun startInternal(companion: Companion, context: Context, entity: ExhibitionEntity, joinPoint: JoinPoint) {
            // The extra key is the one step 1 defines, so every step reads the entity under the
            // same key.
            val intent = Intent(context, ExhibitionCreateStep2Activity::class.java)
                .putExtra(ExhibitionCreateStep1Activity.KEY_EXHIBITION, entity)
            // Starting from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A custom factory is needed because the view model takes the intent as its constructor
     * argument. viewModels only calls the factory when the model is first created, so a rotation
     * keeps the model built from the first intent.
     */
    private val viewModel: ExhibitionCreateStep2VM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExhibitionCreateStep2VM(intent) as T
        }
    }

    private val adapter: PlatformAdapter by lazy { PlatformAdapter(this) }

    override fun initView() {
        setTitle(R.string.exhibition_create_title)
        binding.rvExhibitionCreateStep2.layoutManager = LinearLayoutManager(this)
        binding.rvExhibitionCreateStep2.adapter = adapter
    }

    override fun initData() {
        // The view model outlives a rotation and keeps its list; it is loaded once.
        if (viewModel.data.isEmpty()) {
            viewModel.getUserNftAllList()
        }
    }

    override fun initListener() {
        viewModel.loading.observe(this) { if (it) showLoading() else hideLoading() }
        // The adapter gets a copy, so the view model's list is never shared with the adapter.
        viewModel.entityChanged.observe(this) { adapter.setData(ArrayList(viewModel.data)) }
        viewModel.dataNftSelectedChange.observe(this) {
            // The count follows the size of the selected set. For example, three selected NFTs put
            // 3 into the format string.
            binding.tvExhibitionCreateStep2Count.text = getString(R.string.exhibition_create_step2_count, viewModel.dataNftSelected.size)
        }
        setOnClickListener(R.id.btn_exhibition_create_step2_next)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.btn_exhibition_create_step2_next) {
            // The exhibition carries on with exactly the NFTs now selected.
            val nfts = viewModel.dataNftSelected.map {
                // The field names differ between the two types: nftName becomes name and nftUrl
                // becomes image.
                NftEntity(id = it.id, nftId = it.nftId, platformId = it.platformId, tokenId = it.tokenId,
                    name = it.nftName, image = it.nftUrl)
            }
            // Without an entity from the intent, a blank ExhibitionEntity is used. copy replaces
            // only nftList and keeps every other field from step 1.
            val entity = (viewModel.exhibitionEntity ?: ExhibitionEntity()).copy(nftList = nfts)
            ExhibitionCreateStep3Activity.start(this, entity)
        }
    }

    /**
     * One row per platform: its name over a three-column grid of its NFTs. A tap on an NFT toggles
     * its selection.
     */
    inner class PlatformAdapter(context: Context) : AppAdapter<NftUserNftAllListApi.UserNftEntity>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.exhibition_create_step2_platform_item) {

            // The binding is created once for each holder and reused on every bind.
            private val itemBinding = ExhibitionCreateStep2PlatformItemBinding.bind(itemView)

            // Each holder owns one nested adapter. It is reused when the holder is rebound to
            // another platform, because onBindView swaps in that platform's list.
            private val nftAdapter = ExhibitionCreateStep2Adapter(this@ExhibitionCreateStep2Activity).apply {
                setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                        val item = getItem(position) ?: return
                        // The flag is flipped on the item object itself before the item is handed
                        // to updateSelectNftData. notifyItemChanged then redraws only that cell.
                        item.isSelected = !item.isSelected
                        viewModel.updateSelectNftData(item)
                        notifyItemChanged(position)
                    }
                })
            }

            init {
                // Each platform's NFTs are laid out three to a row.
                itemBinding.rvExhibitionCreateStep2Platform.layoutManager = GridLayoutManager(this@ExhibitionCreateStep2Activity, 3)
                itemBinding.rvExhibitionCreateStep2Platform.adapter = nftAdapter
            }

            override fun onBindView(position: Int) {
                val group = getItem(position) ?: return
                itemBinding.tvExhibitionCreateStep2PlatformName.text = group.platformName
                // A platform with a null NFT list shows an empty grid.
                nftAdapter.setData(group.nftList ?: emptyList())
            }
        }
    }
}
