/*
 * The fragment binds the view model's list and routes taps, while HappenFragmentVM owns the list
 * and the paging. initData and pull-to-refresh call onRefresh, and load more calls onLoadMore.
 * entityChanged rebinds the list and ends the refresh indicator, addDataChange only rebinds, and
 * noMoreData sets the load-more state. The fragment is registered on EventBus from onCreate to
 * onDestroy, and the list from each HappenListEvent is handed to notifyDataByEvent on the main
 * thread.
 */
package net.garrovex.yjmeta.ui.happen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.happen.HappenAdapter
import app.happen.HappenFragmentVM
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppFragment
import net.garrovex.yjmeta.event.HappenListEvent
import app.date.SchemaRouter
import net.garrovex.yjmeta.ui.home.HomeActivity
import net.garrovex.yjmeta.widget.MySmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The happen tab: cached entries first, then the newest; load more; time-group headers; entries that
 * the home screen's polling brings (HappenListEvent) are merged in.
 */
class HappenFragment : AppFragment<HomeActivity>() {

    companion object {
        fun newInstance() = HappenFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment.
     */
    val viewModel: HappenFragmentVM by viewModels()

    /**
     * The view is looked up on every access, so it is null while no view exists, which is why
     * every use goes through a safe call.
     */
    private val refreshLayout: MySmartRefreshLayout? get() = findViewById(R.id.srl_happen)

    private val recyclerView: RecyclerView? get() = findViewById(R.id.rv_happen)

    val adapter: HappenAdapter by lazy {
        // requireContext needs an attached fragment. The lazy adapter is first built in initView.
        HappenAdapter(requireContext()).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    val link = getItem(position)?.detailLink
                    // Rows with a null or blank link do nothing when tapped.
                    if (!link.isNullOrBlank()) {
                        // http(s) links open BrowserActivity, yjmeta:// links their screens
                        SchemaRouter.INSTANCE.routeUrl(requireContext(), link)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.happen_fragment

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshListener { viewModel.onRefresh() }
        refreshLayout?.setOnLoadMoreListener { viewModel.onLoadMore() }
    }

    override fun initData() {
        viewModel.onRefresh()
    }

    override fun initListener() {
        // Only a full data change ends the refresh indicator.
        viewModel.entityChanged.observe(viewModel) {
            adapter.setData(ArrayList(viewModel.data))
            refreshLayout?.refreshComplete()
        }
        // Appended data only rebinds the list and leaves the indicator state unchanged.
        viewModel.addDataChange.observe(viewModel) { adapter.setData(ArrayList(viewModel.data)) }
        viewModel.noMoreData.observe(viewModel) { refreshLayout?.noMoreData(it) }
    }

    /**
     * MAIN delivery means the view model is updated on the main thread, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHappenListEvent(event: HappenListEvent) {
        viewModel.notifyDataByEvent(event.list)
    }
}
