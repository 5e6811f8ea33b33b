/*
 * Shows the user's points and medals with their icons, a horizontal row of mall categories, and a
 * pager with one ExchangeMallFragment per category. The categories arrive from
 * UsaPTMallCategoryListApi, and the pager and the row are filled from that same list, so a row
 * index and a page index always mean the same category. Tapping a row moves the pager, and a page
 * change moves the highlight. The balances are redrawn from TokenStore on each
 * UpdateUserInfoCompleteEvent.
 */
package net.garrovex.yjmeta.ui.mine.exchange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.binding.ExchangeMallActivityBinding
import app.binding.ExchangeMallCategoryItemBinding
import app.date.ImageLoader
import app.date.TokenStore
import app.exchange.ExchangeMallInvoker
import app.http.HttpCallback
import app.titlebar.AppAdapter
import app.titlebar.ExhibitionVisitStore
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.event.UpdateUserInfoCompleteEvent
import net.garrovex.yjmeta.http.api.usa.UsaPTMallCategoryListApi
import net.garrovex.yjmeta.http.model.CategoryEntity
import net.garrovex.yjmeta.http.model.HttpData
import org.aspectj.lang.JoinPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 积分商城: the user's points and medals, the mall's categories and one page of goods per category.
 */
class ExchangeMallActivity : AppViewBindingActivity<ExchangeMallActivityBinding>() {

    companion object {
        @Log
        fun start(context: Context) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context)
            // Packs the companion, the context and the join point into the closure and hands it to
            // LogAspect. launchAroundBody holds the code that actually builds the Intent.
            LogAspect.aspectOf().aroundJoinPoint(ExchangeMallInvoker(arrayOf<Any?>(this, context, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure ExchangeMallInvoker runs. */
        fun launchAroundBody(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, ExchangeMallActivity::class.java)
            // Starting an activity from a context that is not an Activity throws unless
            // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val categoryAdapter by lazy { CategoryAdapter(this) }

    override fun initView() {
        binding.rvExchangeMallCategories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvExchangeMallCategories.adapter = categoryAdapter
        // For example, tapping the third category sets page 2, which holds that category's
        // fragment.
        categoryAdapter.setOnItemClickListener { _, _, position -> binding.vpExchangeMall.currentItem = position }
        binding.vpExchangeMall.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs for swipes and for taps alike, so the highlight always follows the page.
            // notifyDataSetChanged rebinds every row, which also clears the old highlight.
            override fun onPageSelected(position: Int) {
                categoryAdapter.selected = position
                categoryAdapter.notifyDataSetChanged()
            }
        })
        ImageLoader.loadImage(binding.ivExchangeMallPoint, ExhibitionVisitStore.getPointIcon())
        ImageLoader.loadImage(binding.ivExchangeMallMedal, ExhibitionVisitStore.getMedalIcon())
        // Drawn from the stored user info first; the event handler below repeats this whenever new
        // info arrives.
        showBalances()
    }

    override fun initData() {
        // From here until onDestroy unregisters, the balances follow UpdateUserInfoCompleteEvent.
        EventBus.getDefault().register(this)
        EasyHttp.get(this)
            .api(UsaPTMallCategoryListApi())
            .request(object : HttpCallback<HttpData<List<CategoryEntity>>>() {
                override fun onSucceed(result: HttpData<List<CategoryEntity>>) {
                    super.onSucceed(result)
                    // A null list gives an empty pager and an empty category row.
                    val categories = result.data ?: emptyList()
                    // The pager only gets an adapter once the categories arrive. Each fragment
                    // receives its category's id, added in list order.
                    binding.vpExchangeMall.adapter = FragmentPagerAdapter<ExchangeMallFragment>(this@ExchangeMallActivity).apply {
                        categories.forEach { addFragment(ExchangeMallFragment.newInstance(it.id)) }
                    }
                    categoryAdapter.setData(categories)
                }
            })
    }

    private fun showBalances() {
        // If the user info, its point or its medal is null, the value is shown as "0".
        binding.tvExchangeMallPoint.text = TokenStore.INSTANCE.userInfo?.point ?: "0"
        binding.tvExchangeMallMedal.text = TokenStore.INSTANCE.userInfo?.medal ?: "0"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateUserInfoCompleteEvent) {
        showBalances()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** The category row: the chosen category is selected. */
    class CategoryAdapter(context: Context) : AppAdapter<CategoryEntity>(context) {
        /**
         * Starts at 0, the pager's first page, and only onPageSelected changes it.
         */
        var selected = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.exchange_mall_category_item) {
            override fun onBindView(position: Int) {
                // The item binding is bound again on every bind rather than kept in the holder.
                val binding = ExchangeMallCategoryItemBinding.bind(itemView)
                binding.tvChannelItemTitle.text = getItem(position)?.name
                // For example, with selected at 2, only the third row's title is marked selected.
                binding.tvChannelItemTitle.isSelected = position == selected
            }
        }
    }
}
