/*
 * Shows the user's exchange records in a list that can be refreshed and paged through
 * ExchangeHistoryViewModel. entityChanged fills ExchangeHistoryAdapter and ends the refresh, and
 * noMoreData sets the footer. A row's receive button opens a dialog holding that row's
 * receiveContent. The title bar's right action opens the view model's contactUsLink in
 * BrowserActivity. start routes through LogAspect's around advice.
 */
package net.garrovex.yjmeta.ui.mine.exchange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.exchange.ExchangeHistoryAdapter
import app.exchange.ExchangeHistoryInvoker
import app.exchange.ExchangeHistoryViewModel
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.ui.activity.BrowserActivity
import net.garrovex.yjmeta.ui.dialog.MessageDialog
import net.garrovex.yjmeta.widget.MySmartRefreshLayout
import org.aspectj.lang.JoinPoint

/**
 * 兑换记录: the user's exchanges, refreshed and paged; the title bar's right text opens the
 * contact-us page the list came with; 领取 shows the row's receive content.
 */
class ExchangeHistoryActivity : AppActivity() {

    companion object {
        @Log
        fun start(context: Context) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context)
            // Packs the companion, the context and the join point into the closure and hands it to
            // LogAspect. launchAroundBody holds the code that actually builds the Intent.
            LogAspect.aspectOf().aroundJoinPoint(ExchangeHistoryInvoker(arrayOf<Any?>(this, context, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure ExchangeHistoryInvoker runs. */
        fun launchAroundBody(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, ExchangeHistoryActivity::class.java)
            // Starting an activity from a context that is not an Activity throws unless
            // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: ExchangeHistoryViewModel by viewModels()

    private val refreshLayout: MySmartRefreshLayout? by lazy { findViewById(R.id.srl_exchange_history) }

    private val adapter by lazy { ExchangeHistoryAdapter(this) }

    override fun getLayoutId(): Int = R.layout.exchange_history_activity

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_exchange_history)?.adapter = adapter
        // Only taps on a row's receive button reach this listener. A row whose receiveContent is
        // null opens no dialog.
        adapter.setOnChildClickListener(R.id.btn_exchange_history_good_receive, object : BaseAdapter.OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                val content = adapter.getItem(position)?.receiveContent ?: return
                // The dialog shows the content as its message and is given no cancel text.
                MessageDialog.Builder(this@ExchangeHistoryActivity)
                    .setMessage(content)
                    .setCancel(null)
                    .show()
            }
        })
        // Pull and load-more only ask the view model; the results arrive through entityChanged in
        // initData.
        refreshLayout?.setOnRefreshListener { viewModel.onRefresh() }
        refreshLayout?.setOnLoadMoreListener { viewModel.onLoadMore() }
    }

    override fun initData() {
        viewModel.entityChanged.observe(this) {
            // Copied into a new list so the adapter and the view model never share one.
            adapter.setData(ArrayList(viewModel.data))
            refreshLayout?.refreshComplete()
        }
        viewModel.noMoreData.observe(this) { refreshLayout?.noMoreData(it) }
        // The observers are attached first, then the first page is requested.
        viewModel.onRefresh()
    }

    override fun onRightClick(view: View) {
        // Read at the moment of the click, so the link is whatever the view model holds then; a
        // blank link makes the right text do nothing.
        val link = viewModel.contactUsLink
        if (link.isNotBlank()) {
            BrowserActivity.start(this, link)
        }
    }
}
