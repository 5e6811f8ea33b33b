/*
 * Shows one channel's articles in a pull-to-refresh list. The channel id travels in the arguments
 * bundle, which the view-model factory passes to ArticleListViewModel. The refresh and load-more
 * gestures call the view model. Its loadFinished and noMoreData signals push the loaded articles
 * into ArticleAdapter and update the refresh layout. initData starts the first load.
 */
package net.garrovex.yjmeta.ui.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.article.ArticleAdapter
import app.ui.article.ArticleListViewModel
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.app.AppFragment
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity
import net.garrovex.yjmeta.widget.MySmartRefreshLayout

/**
 * One page of the article tab: the articles of one channel (no channel id = the default list).
 */
class ArticleListFragment : AppFragment<AppActivity>() {

    companion object {
        private const val INTENT_KEY_ID = "id"

        /**
         * A null categoryId is stored as is under "id".
         */
        fun newInstance(categoryId: String?): ArticleListFragment {
            return ArticleListFragment().apply {
                arguments = Bundle().apply { putString(INTENT_KEY_ID, categoryId) }
            }
        }
    }

    /**
     * The factory ignores modelClass and builds ArticleListViewModel from this fragment's
     * arguments, so the cast holds only when that class is requested.
     */
    val viewModel: ArticleListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ArticleListViewModel(arguments) as T
        }
    }

    /**
     * Looked up on every access; because the type is nullable, each use is skipped when the view
     * is absent.
     */
    private val refreshLayout: MySmartRefreshLayout? get() = findViewById(R.id.srl_article_list)

    private val recyclerView: RecyclerView? get() = findViewById(R.id.rv_article_list)

    val adapter: ArticleAdapter by lazy {
        ArticleAdapter(requireContext(), ArticleAdapter.TYPE_HOME).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    // A row whose article has no id opens nothing.
                    val id = getItem(position)?.id ?: return
                    ArticleDetailActivity.start(requireContext(), id)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.article_list_fragment

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshListener { viewModel.onRefresh() }
        refreshLayout?.setOnLoadMoreListener { viewModel.onLoadMore() }
    }

    override fun initListener() {
        viewModel.loadFinished.observe(viewModel) {
            // Each finished load replaces the adapter's data with a copy of viewModel.articles as
            // it stands, then ends the refresh or load-more animation.
            adapter.setData(ArrayList(viewModel.articles))
            refreshLayout?.refreshComplete()
        }
        viewModel.noMoreData.observe(viewModel) { refreshLayout?.noMoreData(it) }
    }

    override fun initData() {
        viewModel.onRefresh()
    }
}
