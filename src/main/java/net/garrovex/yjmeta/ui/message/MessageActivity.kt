/*
 * Lists system messages in a list that can be refreshed and paged. The refresh layout's pull and
 * load-more gestures call MessageViewModel. Its loadFinished live data fills the adapter and ends
 * the refresh, and its noMoreData sets the footer state. The first page is requested once both
 * observers are in place. start does not open the screen itself; it routes through LogAspect's
 * around advice.
 */
package net.garrovex.yjmeta.ui.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.message.task.MessageTask
import app.message.task.MessageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.widget.MySmartRefreshLayout
import org.aspectj.lang.JoinPoint

/**
 *    desc   : 系统消息列表
 */
class MessageActivity : AppActivity(), OnRefreshLoadMoreListener {

    companion object {
        @Log
        fun start(context: Context) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, context)
            // Packs the companion, the context and the join point into the closure and hands it to
            // LogAspect. startBody holds the code that actually builds the Intent.
            LogAspect.aspectOf().aroundJoinPoint(MessageTask(arrayOf<Any?>(this, context, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure MessageTask runs. */
        fun startBody(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, MessageActivity::class.java)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, throws unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in
            // that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: MessageViewModel by viewModels()

    /**
     * Nullable and lazy, because findViewById only works after the layout is set; a missing view
     * makes the calls below do nothing.
     */
    private val refreshLayout: MySmartRefreshLayout? by lazy { findViewById(R.id.rl_message_refresh) }

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_message_list) }

    private var adapter: MessageAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.message_activity
    }

    override fun initView() {
        adapter = MessageAdapter(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        viewModel.loadFinished.observe(this) {
            // The adapter gets a fresh copy, so it never holds the view model's own list.
            adapter?.setData(ArrayList(viewModel.messages))
            refreshLayout?.refreshComplete()
        }
        viewModel.noMoreData.observe(this) {
            // Passes the view model's flag straight to the layout, so paging stops once the view
            // model reports there are no more pages.
            refreshLayout?.noMoreData(it)
        }
        viewModel.onRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.onLoadMore()
    }
}
