/*
 * Loads the user's favourite articles through CollectArticleViewModel and shows them with
 * ArticleAdapter in its TYPE_HOME style. Pull-to-refresh and load-more call the view model.
 * entityChanged copies its articles into the adapter and ends the refresh, and noMoreData sets the
 * footer.
 */
package net.garrovex.yjmeta.ui.mine.collect

import androidx.fragment.app.viewModels
import app.binding.MyCollectArticleFragmentBinding
import app.ui.article.ArticleAdapter
import app.ui.mine.collect.CollectArticleViewModel
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.app.AppFragment
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity

/**
 * The favourites' article tab: the favourite articles, refreshed and paged; an article opens its detail.
 */
class CollectArticleFragment : AppFragment<AppActivity>() {

    companion object {
        fun newInstance(): CollectArticleFragment = CollectArticleFragment()
    }

    private val viewModel: CollectArticleViewModel by viewModels()

    private var binding: MyCollectArticleFragmentBinding? = null

    /**
     * Lazy because requireContext throws before the fragment is attached; the adapter is first
     * read in initView. An item with a null id opens nothing.
     */
    private val adapter: ArticleAdapter by lazy {
        ArticleAdapter(requireContext(), ArticleAdapter.TYPE_HOME).apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.id?.let { ArticleDetailActivity.start(requireContext(), it) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.my_collect_article_fragment

    override fun initView() {
        // The binding is kept so that the observers can end the refresh on the same layout.
        binding = MyCollectArticleFragmentBinding.bind(requireView()).apply {
            rvMyCollectArticle.adapter = adapter
            srlMyCollectArticle.setOnRefreshListener { viewModel.onRefresh() }
            srlMyCollectArticle.setOnLoadMoreListener { viewModel.onLoadMore() }
        }
    }

    override fun initData() {
        viewModel.onRefresh()
    }

    override fun initListener() {
        viewModel.entityChanged.observe(this) {
            // Copied into a new list so the adapter and the view model never share one.
            adapter.setData(ArrayList(viewModel.articles))
            binding?.srlMyCollectArticle?.refreshComplete()
        }
        // Once the flag is true, the layout stops offering load-more.
        viewModel.noMoreData.observe(this) { binding?.srlMyCollectArticle?.noMoreData(it) }
    }
}
