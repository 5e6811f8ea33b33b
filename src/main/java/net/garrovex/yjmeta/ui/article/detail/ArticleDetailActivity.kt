/*
 * Shows one article fetched by id from CmsArticleDetailApi and lets the user favourite it, like it
 * or share it. initData stores the response in article; showArticle then fills in the title,
 * topic, time and web content, and showActions fills in the counts and selected states. Favourite
 * and like send the opposite of the current state and, on success, run initData again so the
 * screen is redrawn from a fresh load. start hands LogAspect an ArticleDetailTask holding its
 * arguments; the second start overload launches the screen.
 */
package net.garrovex.yjmeta.ui.article.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.binding.ArticleDetailActivityBinding
import app.date.ImageLoader
import app.http.HttpCallback
import app.ui.article.detail.task.ArticleDetailTask
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.api.cms.CmsArticleDetailApi
import net.garrovex.yjmeta.http.api.cms.CmsArticleFavApi
import net.garrovex.yjmeta.http.api.cms.CmsArticleZanApi
import net.garrovex.yjmeta.http.model.ArticleDetailEntity
import net.garrovex.yjmeta.http.model.HttpData
import org.aspectj.lang.JoinPoint

/**
 * 文章详情: title, topic, time and the content in a BrowserView, with favourite, like and share.
 */
class ArticleDetailActivity : AppViewBindingActivity<ArticleDetailActivityBinding>() {

    companion object {
        private const val INTENT_KEY_ID = "id"

        @Log
        fun start(context: Context, id: String) {
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context, id)
            LogAspect.aspectOf().aroundJoinPoint(
                ArticleDetailTask(arrayOf<Any?>(this, context, id, joinPoint)).linkClosureAndJoinPoint(69648)
            )
        }

        /** The body ArticleDetailTask runs. */
        fun start(companion: Companion, context: Context, id: String, joinPoint: JoinPoint) {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_ID, id)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /** The article shown, once loaded. */
    var article: ArticleDetailEntity? = null
        private set

    /**
     * A missing id becomes an empty string, which is still sent with the detail request.
     */
    private val articleId: String by lazy { getString(INTENT_KEY_ID) ?: "" }

    override fun initView() {
    }

    override fun initData() {
        EasyHttp.get(this)
            .api(CmsArticleDetailApi().apply { setId(articleId) })
            .request(object : HttpCallback<HttpData<ArticleDetailEntity>>() {
                override fun onSucceed(result: HttpData<ArticleDetailEntity>) {
                    article = result.data
                    showArticle()
                }
            })
    }

    override fun initListener() {
        setOnClickListener(R.id.ll_article_detail_fav, R.id.ll_article_detail_zan, R.id.ll_article_detail_share)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Taps before the article has loaded do nothing, since every action needs the article's id
        // or content.
        val entity = article ?: return
        when (view.id) {
            R.id.ll_article_detail_fav -> {
                // Sends the negation of isFav, so a favourited article becomes unfavourited and
                // the other way round. The count on screen changes only after the reload.
                EasyHttp.get(this)
                    .api(CmsArticleFavApi().apply { setId(entity.id); setFav(!entity.isFav) })
                    .request(object : HttpCallback<HttpData<Any>>() {
                        override fun onSucceed(result: HttpData<Any>) {
                            // reload, so the counts and states are the server's
                            initData()
                        }
                    })
            }
            R.id.ll_article_detail_zan -> {
                // Like works the same way, using isZan and the zan count.
                EasyHttp.get(this)
                    .api(CmsArticleZanApi().apply { setId(entity.id); setZan(!entity.isZan) })
                    .request(object : HttpCallback<HttpData<Any>>() {
                        override fun onSucceed(result: HttpData<Any>) {
                            initData()
                        }
                    })
            }
            R.id.ll_article_detail_share -> {
                // A missing title or share url is dropped before joining: title "A" with no url
                // gives just "A", and with both present the url follows on the next line.
                val text = listOfNotNull(entity.title, entity.shareUrl).joinToString("\n")
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, entity.title)
                    .putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(send, getString(R.string.articles_detail_share_title)))
            }
        }
    }

    private fun showArticle() {
        val entity = article ?: return
        binding.tvArticleDetailTitle.text = entity.title
        binding.tvArticleDetailCreateTime.text = entity.createTime
        val topic = entity.topic
        binding.tvArticleDetailTopicName.text = topic?.name
        // The topic name and thumbnail are hidden together when there is no topic, and the
        // thumbnail is loaded only when a topic exists.
        binding.tvArticleDetailTopicName.visibility = if (topic == null) View.GONE else View.VISIBLE
        binding.ivArticleDetailTopicThumb.visibility = if (topic == null) View.GONE else View.VISIBLE
        if (topic != null) {
            ImageLoader.loadImage(binding.ivArticleDetailTopicThumb, topic.imageUrl ?: "")
        }
        // The HTML is loaded directly with a null base URL; null content renders as an empty page.
        binding.wvArticleDetail.loadDataWithBaseURL(null, entity.content ?: "", "text/html", "utf-8", null)
        showActions()
    }

    private fun showActions() {
        val entity = article ?: return
        // These counts and states come from the last load, so they change only when initData runs
        // again.
        binding.tvArticleDetailFav.text = getString(R.string.articles_detail_fav, entity.favCount)
        binding.llArticleDetailFav.isSelected = entity.isFav
        binding.tvArticleDetailZan.text = getString(R.string.articles_detail_zan, entity.zanCount)
        binding.llArticleDetailZan.isSelected = entity.isZan
    }
}
