/*
 * Loads the user's favourite exhibitions through CollectExhibitionViewModel and shows each one's
 * name and description with the nested ExhibitionAdapter. Pull-to-refresh and load-more call the
 * view model. entityChanged copies the exhibitions into the adapter and ends the refresh, and
 * noMoreData sets the footer. A tap opens ExhibitionVisitActivity with the exhibition's id.
 */
package net.garrovex.yjmeta.ui.mine.collect

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding.MyCollectExhibitionFragmentBinding
import app.titlebar.AppAdapter
import app.ui.mine.collect.CollectExhibitionViewModel
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.app.AppFragment
import net.garrovex.yjmeta.http.model.ExhibitionEntity
import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity

/**
 * The favourites' exhibition tab: the favourite exhibitions, refreshed and paged; an exhibition
 * opens its visit screen.
 */
class CollectExhibitionFragment : AppFragment<AppActivity>() {

    companion object {
        fun newInstance(): CollectExhibitionFragment = CollectExhibitionFragment()
    }

    private val viewModel: CollectExhibitionViewModel by viewModels()

    private var binding: MyCollectExhibitionFragmentBinding? = null

    /**
     * Lazy because requireContext throws before the fragment is attached; the adapter is first
     * read in initView. An exhibition with a null id opens nothing.
     */
    private val adapter: ExhibitionAdapter by lazy {
        ExhibitionAdapter(requireContext()).apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.id?.let { ExhibitionVisitActivity.start(requireContext(), it) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.my_collect_exhibition_fragment

    override fun initView() {
        // The refresh layout's gestures go only to the view model; the results come back through
        // entityChanged.
        binding = MyCollectExhibitionFragmentBinding.bind(requireView()).apply {
            rvMyCollectExhibition.adapter = adapter
            srlMyCollectExhibition.setOnRefreshListener { viewModel.onRefresh() }
            srlMyCollectExhibition.setOnLoadMoreListener { viewModel.onLoadMore() }
        }
    }

    override fun initData() {
        viewModel.onRefresh()
    }

    override fun initListener() {
        viewModel.entityChanged.observe(this) {
            // Copied into a new list so the adapter and the view model never share one.
            adapter.setData(ArrayList(viewModel.exhibitions))
            binding?.srlMyCollectExhibition?.refreshComplete()
        }
        // Once the flag is true, the layout stops offering load-more.
        viewModel.noMoreData.observe(this) { binding?.srlMyCollectExhibition?.noMoreData(it) }
    }

    /** One favourite exhibition: its name and description. */
    class ExhibitionAdapter(context: Context) : AppAdapter<ExhibitionEntity>(context) {

        /**
         * Every row uses the same holder type, so viewType is not used.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.collect_exhibition_item) {
            private val nameView: TextView? = itemView.findViewById(R.id.tv_collect_exhibition_name)
            private val descView: TextView? = itemView.findViewById(R.id.tv_collect_exhibition_desc)

            override fun onBindView(position: Int) {
                // If no item exists at this position, the row keeps whatever it showed before.
                val item = getItem(position) ?: return
                nameView?.text = item.name
                descView?.text = item.description
            }
        }
    }
}
