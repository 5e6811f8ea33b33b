/*
 * Shows the user's collected items in a two-page ViewPager, articles first and exhibitions second,
 * with two text tabs above it. initView builds the pager, and initListener routes both pager
 * swipes and tab clicks into onPageSelected, which styles the tabs. Launching passes through a
 * logging aspect before the inner start runs.
 */
package net.garrovex.yjmeta.ui.mine.collect

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter as PagerAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.binding.MyCollectActivityBinding
import app.ui.mine.collect.CollectPageTask
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import org.aspectj.lang.JoinPoint

/**
 * "收藏"多栏页
 */
class MyCollectActivity : AppViewBindingActivity<MyCollectActivityBinding>() {

    companion object {
        /**
         * 启动该页面.
         */
        @Log
        fun start(context: Context) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context)
            // Packs the companion, context and join point in the same order as
            // startActivityInner's parameters, then hands the linked closure to the aspect's
            // around advice.
            LogAspect.aspectOf().aroundJoinPoint(CollectPageTask(arrayOf<Any?>(this, context, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure CollectPageTask runs. */
        fun startActivityInner(companion: Companion, context: Context, joinPoint: JoinPoint) {
            context.startActivity(Intent(context, MyCollectActivity::class.java))
        }
    }

    override fun initListener() {
        binding.vpMyCollect.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Forwards swipes to the activity's own method, so tab styling follows the pager
                // without setting currentItem again.
                this@MyCollectActivity.onPageSelected(position)
            }
        })
        // 注册监听器
        setOnClickListener(
            R.id.tv_my_collect_article_tab,
            R.id.tv_my_collect_exhibition_tab
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)

        // The article tab maps to page 0 and the exhibition tab to page 1, matching the order the
        // fragments are added in initView.
        when (view.id) {
            R.id.tv_my_collect_article_tab -> {
                onTabSelected(0)
            }

            R.id.tv_my_collect_exhibition_tab -> {
                onTabSelected(1)
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        binding.vpMyCollect.run {
            adapter = PagerAdapter<Fragment>(this@MyCollectActivity).apply {
                addFragment(CollectArticleFragment.newInstance())
                addFragment(CollectExhibitionFragment.newInstance())
            }
        }
        // Only the selected state is set here, not the bold typeface.
        binding.tvMyCollectArticleTab.isSelected = true
    }

    /**
     * Each tab is selected and bold only when position equals its index, so position 1 leaves the
     * article tab normal and unselected.
     */
    fun onPageSelected(position: Int) {
        binding.tvMyCollectArticleTab.run {
            isSelected = position == 0
            typeface = Typeface.defaultFromStyle(if (position == 0) Typeface.BOLD else Typeface.NORMAL)
        }
        binding.tvMyCollectExhibitionTab.run {
            isSelected = position == 1
            typeface = Typeface.defaultFromStyle(if (position == 1) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * ViewPager fires no page-change callback when the page is already current, so calling
     * onPageSelected directly keeps the tabs styled.
     */
    fun onTabSelected(position: Int) {
        binding.vpMyCollect.currentItem = position
        onPageSelected(position)
    }
}
