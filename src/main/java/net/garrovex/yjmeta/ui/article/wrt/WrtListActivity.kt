/*
 * Shows a horizontal strip of topics above a vertical list of topic articles, with all the data
 * held in WrtListViewModel. initData and pull-to-refresh call onRefresh, and load more calls
 * onLoadMore. The activity only reacts to four view-model signals: rebind the topics from dataWrt,
 * rebind the articles from dataArticle, stop the refresh indicator, and set the no-more-data
 * state. Each adapter receives a copy of the view model's list, so the lists themselves stay owned
 * by the view model.
 */
package net.garrovex.yjmeta.ui.article.wrt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WrtListActivityBinding
import app.date.ImageLoader
import app.titlebar.AppAdapter
import app.ui.article.ArticleAdapter
import app.ui.article.wrt.task.WrtListTask
import app.ui.article.wrt.task.WrtListViewModel
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.model.TopicEntity
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity
import org.aspectj.lang.JoinPoint

/**
 * 话题: the topics (CmsWrtListApi) above the articles that belong to a topic (WRT_DEF), on WrtListViewModel.
 */
class WrtListActivity : AppViewBindingActivity<WrtListActivityBinding>() {

    companion object {

        /**
         * Wraps the launch in LogAspect's around advice by passing the arguments and a join point
         * to a WrtListTask.
         */
        @Log
        fun start(context: Context) {
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context)
            LogAspect.aspectOf().aroundJoinPoint(
                WrtListTask(arrayOf<Any?>(this, context, joinPoint)).linkClosureAndJoinPoint(69648)
            )
        }

        /** The body WrtListTask runs. */
        fun start(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, WrtListActivity::class.java)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * viewModels() scopes it to this activity, so it and its lists survive a configuration change.
     */
    val viewModel: WrtListViewModel by viewModels()

    val topicAdapter: TopicAdapter by lazy { TopicAdapter() }

    /**
     * A tap opens the article's detail screen. A position whose item or id is null is ignored.
     */
    val articleAdapter: ArticleAdapter by lazy {
        ArticleAdapter(this, ArticleAdapter.TYPE_WRT).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    val id = getItem(position)?.id ?: return
                    ArticleDetailActivity.start(this@WrtListActivity, id)
                }
            })
        }
    }

    override fun initView() {
        // The topics scroll sideways in a single row, and the articles are laid out vertically
        // below them.
        binding.rvWrtList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWrtList.adapter = topicAdapter
        binding.rvWrtArticle.layoutManager = LinearLayoutManager(this)
        binding.rvWrtArticle.adapter = articleAdapter
    }

    override fun initData() {
        // The first load goes through the same path as pull-to-refresh.
        viewModel.onRefresh()
    }

    override fun initListener() {
        binding.srlWrtList.setOnRefreshListener { viewModel.onRefresh() }
        binding.srlWrtList.setOnLoadMoreListener { viewModel.onLoadMore() }
        // topics arrive through onTopicsLoaded, articles through dataArticleChangeValue
        viewModel.entityChanged.observe(viewModel) { topicAdapter.setData(ArrayList(viewModel.dataWrt)) }
        viewModel.dataArticleChangeValue.observe(viewModel) { articleAdapter.setData(ArrayList(viewModel.dataArticle)) }
        // One signal ends both the refresh indicator and the load-more indicator.
        viewModel.loadFinished.observe(viewModel) { binding.srlWrtList.refreshComplete() }
        // The flag is passed straight through, so false re-enables load more after a refresh.
        viewModel.noMoreData.observe(viewModel) { binding.srlWrtList.noMoreData(it) }
    }

    /** The topic row: image and name. */
    inner class TopicAdapter : AppAdapter<TopicEntity>(this@WrtListActivity) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.articles_wrt_topic_item) {
            override fun onBindView(position: Int) {
                val topic = getItem(position) ?: return
                val image = getItemView().findViewById<View>(R.id.iv_articles_topic_image) as ImageView
                // A topic without an image URL is loaded with an empty string.
                ImageLoader.loadImage(image, topic.imageUrl ?: "")
                (getItemView().findViewById<View>(R.id.tv_articles_topic_name) as TextView).text = topic.name
            }
        }
    }
}
