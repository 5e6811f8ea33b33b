/*
 * Shows a list of image urls full screen in a swipeable pager. startBody puts the urls into an
 * ArrayList extra along with the start index, after start has routed the call through LogAspect
 * and the bridge. initData reads them back and builds a ViewPager2 whose adapter makes one
 * full-size ImageView per url and loads it with ImageLoader. It then moves to the index and sets
 * the pager as the whole content view.
 */
package net.garrovex.yjmeta.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.date.ImageLoader
import net.garrovex.yjmeta.aop.*
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.ui.bridge.ImagePreviewActivityStartBridge
import org.aspectj.lang.JoinPoint

/** The given images, one a page, from the given index. */
class ImagePreviewActivity : AppActivity() {

    /**
     * 0 means no layout resource; initData sets the content view instead.
     */
    override fun getLayoutId() = 0

    override fun initView() {}

    override fun initData() {
        // A missing extra becomes an empty list, so the pager shows no pages.
        val urls = intent.getStringArrayListExtra("urls") ?: arrayListOf()
        val pager = ViewPager2(this)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = urls.size

            // Each holder is a bare ImageView sized -1 by -1, which is MATCH_PARENT in both
            // directions.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = ImageLoader.load(holder.itemView as ImageView, urls[position])
        }
        // Jumps without animation, so the first frame shows the chosen image rather than a scroll
        // from the first one.
        pager.setCurrentItem(getInt("index"), false)
        setContentView(pager)
    }

    companion object {
        @Log
        fun start(context: Context, urls: List<String>, index: Int) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context, urls, index)
            LogAspect.aspectOf().aroundJoinPoint(ImagePreviewActivityStartBridge(arrayOf(this, context, urls, index, jp)).linkClosureAndJoinPoint(69648))
        }

        fun startBody(companion: Companion, context: Context, urls: List<String>, index: Int, joinPoint: JoinPoint) {
            // ArrayList(urls) copies the list because putStringArrayListExtra takes an ArrayList.
            val intent = Intent(context, ImagePreviewActivity::class.java).putStringArrayListExtra("urls", ArrayList(urls)).putExtra("index", index)
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
