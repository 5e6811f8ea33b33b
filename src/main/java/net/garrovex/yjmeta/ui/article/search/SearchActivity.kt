/*
 * Runs a keyword search over articles on one screen that switches between a history list and a
 * paged result list. initData reads the launch keyword: a blank one shows the history, and any
 * other goes through search. search trims the word, stores it first in the history kept by
 * TokenStore, switches to the results view and asks for the first page. request pages by the id of
 * the last article already held, appends each page and gives the adapter a fresh copy. Refresh,
 * load more, the keyboard's search action and history taps all lead into search or request, and
 * each later page reuses the stored keyword.
 */
package net.garrovex.yjmeta.ui.article.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchActivityBinding
import app.date.TokenStore
import app.http.HttpCallback
import app.titlebar.AppAdapter
import app.ui.article.ArticleAdapter
import app.ui.article.search.task.SearchTask
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.api.cms.CmsArticleSearchApi
import net.garrovex.yjmeta.http.model.ArticleEntity
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity
import org.aspectj.lang.JoinPoint

/**
 * 搜索: searches the articles by keyword (CmsArticleSearchApi, paged by lastId) and keeps the search
 * history in TokenStore.
 */
class SearchActivity : AppViewBindingActivity<SearchActivityBinding>() {

    companion object {
        private const val INTENT_KEY_KEYWORD = "keyword"

        /**
         * Builds a join point from the call's arguments and passes a SearchTask holding them to
         * LogAspect's aroundJoinPoint, so the launch runs inside that aspect's around advice.
         */
        @Log
        fun start(context: Context, keyword: String) {
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context, keyword)
            LogAspect.aspectOf().aroundJoinPoint(
                SearchTask(arrayOf<Any?>(this, context, keyword, joinPoint)).linkClosureAndJoinPoint(69648)
            )
        }

        /** The body SearchTask runs. */
        fun start(companion: Companion, context: Context, keyword: String, joinPoint: JoinPoint) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(INTENT_KEY_KEYWORD, keyword)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not itself an Activity, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /** The keyword of the list shown. */
    var keyword: String = ""
        /**
         * Only search writes it, after trimming and the empty check, so once a search has run it
         * is never blank.
         */
        private set

    /**
     * Every page loaded for the current keyword, in order. Its last element's id is the cursor for
     * the next page, and the adapter only ever receives copies of it.
     */
    private val articles = mutableListOf<ArticleEntity>()

    /**
     * A tap opens that article's detail screen. A position whose item or id is null is ignored.
     */
    val articleAdapter: ArticleAdapter by lazy {
        ArticleAdapter(this, ArticleAdapter.TYPE_HOME).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    val id = getItem(position)?.id ?: return
                    ArticleDetailActivity.start(this@SearchActivity, id)
                }
            })
        }
    }

    /**
     * A tap puts the stored word back into the search field and searches it again, which also
     * moves it to the front of the history.
     */
    val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter().apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    val history = getItem(position) ?: return
                    binding.etSearch.setText(history)
                    search(history)
                }
            })
        }
    }

    override fun initView() {
        binding.rvSearchArticle.layoutManager = LinearLayoutManager(this)
        binding.rvSearchArticle.adapter = articleAdapter
        binding.rvSearchHistory.layoutManager = LinearLayoutManager(this)
        binding.rvSearchHistory.adapter = historyAdapter
    }

    override fun initData() {
        // A missing keyword falls back to empty, which shows the history instead of searching.
        val start = getString(INTENT_KEY_KEYWORD) ?: ""
        binding.etSearch.setText(start)
        if (start.isBlank()) {
            showHistory()
        } else {
            search(start)
        }
    }

    override fun initListener() {
        // Only the IME search action is consumed. Returning false leaves every other action to the
        // default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.text?.toString() ?: "")
                true
            } else {
                false
            }
        }
        // Refresh restarts from lastId "0". Load more continues after the last article held.
        binding.srlSearchArticle.setOnRefreshListener { request(true) }
        binding.srlSearchArticle.setOnLoadMoreListener { request(false) }
        setOnClickListener(R.id.iv_search_history_delete)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.iv_search_history_delete) {
            // The list is rebuilt by reading TokenStore again, so it shows whatever the store
            // holds after clearing.
            TokenStore.INSTANCE.clearSearchHistory()
            historyAdapter.setData(histories())
        }
    }

    /** Searches [text] from its first page and records it in the history. */
    fun search(text: String) {
        // For example "  cat " becomes "cat". An input of only spaces counts as empty and returns
        // to the history view without searching.
        val word = text.trim()
        if (word.isEmpty()) {
            showHistory()
            return
        }
        hideKeyboard(binding.etSearch)
        keyword = word
        // A LinkedHashSet keeps insertion order and ignores repeats, so the new word comes first
        // and its older copy is dropped: with history [b, a] and word a, the stored set is [a, b].
        val saved = LinkedHashSet<String>()
        saved.add(word)
        saved.addAll(histories())
        TokenStore.INSTANCE.setSearchHistory(saved)
        // The results view is shown before the request, so the list is visible while the first
        // page loads.
        showResults(true)
        request(true)
    }

    private fun request(refresh: Boolean) {
        // Load more with nothing loaded has no cursor to page from, so it only ends the indicator.
        if (!refresh && articles.isEmpty()) {
            binding.srlSearchArticle.refreshComplete()
            return
        }
        val api = CmsArticleSearchApi().apply {
            setKeyword(this@SearchActivity.keyword)
            // With articles ending in id 57, the next request sends lastId 57.
            setLastId(if (refresh) "0" else articles.last().id)
        }
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<HttpData<List<ArticleEntity>>>() {
                override fun onSucceed(result: HttpData<List<ArticleEntity>>) {
                    if (refresh) {
                        // The old results are cleared only on success, so a failed refresh leaves
                        // them on screen.
                        articles.clear()
                    }
                    val page = result.data
                    // A null page adds nothing.
                    articles.addAll(page ?: emptyList())
                    articleAdapter.setData(ArrayList(articles))
                    binding.srlSearchArticle.refreshComplete()
                    // Only an empty, non-null page marks the end. A null page leaves load more
                    // enabled.
                    binding.srlSearchArticle.noMoreData(page != null && page.isEmpty())
                }

                override fun onEnd(call: okhttp3.Call) {
                    // EasyHttp calls onEnd when the request finishes, whether it succeeded or
                    // failed, so the indicator also stops after a failure.
                    binding.srlSearchArticle.refreshComplete()
                }
            })
    }

    /**
     * A null stored history reads as an empty list.
     */
    private fun histories(): List<String> = TokenStore.INSTANCE.searchHistory?.toList() ?: emptyList()

    private fun showHistory() {
        historyAdapter.setData(histories())
        showResults(false)
    }

    /**
     * true shows the result list and hides the three history views, and false does the reverse, so
     * exactly one of the two views is visible.
     */
    private fun showResults(results: Boolean) {
        val history = if (results) View.GONE else View.VISIBLE
        binding.tvSearchHistoryHint.visibility = history
        binding.ivSearchHistoryDelete.visibility = history
        binding.rvSearchHistory.visibility = history
        binding.srlSearchArticle.visibility = if (results) View.VISIBLE else View.GONE
    }

    /** The search history rows. */
    inner class HistoryAdapter : AppAdapter<String>(this@SearchActivity) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        /**
         * The layout's root view must be a TextView, because onBindView casts the whole item view
         * to one.
         */
        inner class ViewHolder : AppViewHolder(R.layout.articles_text_item) {
            override fun onBindView(position: Int) {
                (getItemView() as TextView).text = getItem(position)
            }
        }
    }
}
