/*
 * Builds the article tab: a ViewPager with one ArticleListFragment per channel, a title strip
 * bound to it, and a four-column grid of all channels that can be toggled open. All three read the
 * same channels list, whose first entry is null for the default list. initView installs them with
 * only that entry. initData then adds the channels from CmsCategoryListApi and notifies each view.
 * The header icons open search, messages and the topic list.
 */
package net.garrovex.yjmeta.ui.article

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.ArticleFragmentBinding
import app.http.HttpCallback
import app.titlebar.AppAdapter
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppFragment
import net.garrovex.yjmeta.http.api.cms.CmsCategoryListApi
import net.garrovex.yjmeta.http.model.CategoryEntity
import net.garrovex.yjmeta.http.model.HttpData
import net.garrovex.yjmeta.ui.article.search.SearchActivity
import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity
import net.garrovex.yjmeta.ui.home.HomeActivity
import net.garrovex.yjmeta.ui.message.MessageActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The article tab: the article lists by channel in a pager (the default list first, then one page per
 * channel from CmsCategoryListApi) under a strip of the channel titles, with the search, message and
 * topic-list entries.
 */
class ArticleFragment : AppFragment<HomeActivity>() {

    companion object {
        fun newInstance() = ArticleFragment()
    }

    lateinit var binding: ArticleFragmentBinding
        private set

    /** The channels shown as pages; a null id is the default list. */
    private val channels = mutableListOf<CategoryEntity?>(null)

    private lateinit var pagerAdapter: ChannelPagerAdapter

    private lateinit var navigator: CommonNavigator

    /**
     * Lazy because ChannelAdapter calls requireContext() when it is built, which needs the
     * fragment attached; it is first used in initView. Tapping a grid cell switches the pager to
     * that page and closes the grid.
     */
    private val channelAdapter: ChannelAdapter by lazy {
        ChannelAdapter().apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    binding.vpArticlePager.currentItem = position
                    showChannels(false)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.article_fragment

    override fun initView() {
        binding = ArticleFragmentBinding.bind(requireView())
        pagerAdapter = ChannelPagerAdapter(childFragmentManager)
        binding.vpArticlePager.adapter = pagerAdapter
        binding.vpArticlePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The grid's highlight is taken from the pager's current item at bind time, so the
                // grid is rebound on every page change.
                channelAdapter.notifyDataSetChanged()
            }
        })
        navigator = CommonNavigator(requireContext())
        navigator.setAdapter(ChannelTitleAdapter())
        binding.miArticleChannel.setNavigator(navigator)
        // ViewPagerHelper passes the pager's scrolling and page changes to the title strip, so the
        // strip follows swipes.
        ViewPagerHelper.bind(binding.miArticleChannel, binding.vpArticlePager)
        binding.rvArticleChannelAll.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvArticleChannelAll.adapter = channelAdapter
        // The adapter gets a copy, so clearing and refilling channels later leaves its list
        // unchanged until setData is called again.
        channelAdapter.setData(ArrayList(channels))
    }

    override fun initData() {
        EasyHttp.get(this)
            .api(CmsCategoryListApi())
            .request(object : HttpCallback<HttpData<List<CategoryEntity>>>() {
                override fun onSucceed(result: HttpData<List<CategoryEntity>>) {
                    // The null entry is put back first so that page 0 stays the default list. A
                    // response with no data leaves only that page. Two returned channels give
                    // three pages: the default list, then the two channels in response order.
                    channels.clear()
                    channels.add(null)
                    channels.addAll(result.data ?: emptyList())
                    pagerAdapter.notifyDataSetChanged()
                    navigator.notifyDataSetChanged()
                    channelAdapter.setData(ArrayList(channels))
                }
            })
    }

    override fun initListener() {
        setOnClickListener(
            R.id.iv_article_search,
            R.id.tv_article_search,
            R.id.iv_article_message,
            R.id.tv_article_wrt,
            R.id.iv_article_channel
        )
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_article_search, R.id.tv_article_search -> SearchActivity.start(requireContext(), "")
            R.id.iv_article_message -> MessageActivity.Companion.start(requireContext())
            R.id.tv_article_wrt -> WrtListActivity.start(requireContext())
            // Opens the grid when it is not visible and closes it otherwise.
            R.id.iv_article_channel -> showChannels(binding.rvArticleChannelAll.visibility != View.VISIBLE)
        }
    }

    private fun showChannels(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // The container and the grid are switched together, because the toggle reads only the
        // grid's visibility.
        binding.llArticleChannelAll.visibility = visibility
        binding.rvArticleChannelAll.visibility = visibility
    }

    /**
     * A null channel and a channel without a name both show the default-list title.
     */
    private fun channelName(channel: CategoryEntity?): String? =
        channel?.name ?: getString(R.string.articles_channel_default)

    /** One ArticleListFragment per channel. */
    private inner class ChannelPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = channels.size

        // Page i loads the id of channel i; page 0, the null entry, passes a null id.
        override fun getItem(position: Int): Fragment = ArticleListFragment.newInstance(channels[position]?.id)

        override fun getPageTitle(position: Int): CharSequence? = channelName(channels[position])
    }

    /** The channel strip: one title per page; a tap shows its page. */
    private inner class ChannelTitleAdapter : CommonNavigatorAdapter() {

        override fun getCount(): Int = channels.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SimplePagerTitleView(context).apply {
                text = channelName(channels[index])
                setNormalColor(ContextCompat.getColor(context, R.color.common_g2_color))
                setSelectedColor(ContextCompat.getColor(context, R.color.articles_selected_color))
                // Tapping a title switches the pager, and ViewPagerHelper then moves the strip's
                // selection.
                setOnClickListener { binding.vpArticlePager.currentItem = index }
            }

        /**
         * No indicator is drawn; only the title colours mark the current channel.
         */
        override fun getIndicator(context: Context): IPagerIndicator? = null
    }

    /** The "all channels" grid; the current page's channel is selected. */
    private inner class ChannelAdapter : AppAdapter<CategoryEntity?>(requireContext()) {

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.articles_channel_item) {
            override fun onBindView(position: Int) {
                val name = getItemView() as TextView
                name.text = channelName(getItem(position))
                // Compared with the pager's current item, which onPageSelected keeps up to date by
                // rebinding the grid.
                name.isSelected = position == binding.vpArticlePager.currentItem
            }
        }
    }
}
