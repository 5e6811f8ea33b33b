/*
 * Lists the user's bound platforms through UserPlatformListVM. Pull-to-refresh, the first load and
 * every return to this screen call getUserPlatFormList, and entityChanged fills the adapter and
 * ends the pull. A row's refresh icon reloads that one platform, and its more icon opens
 * UserPlatformNftDialog for it. The bind-more row opens UserPlatformBindActivity.
 */
package net.garrovex.yjmeta.ui.mine.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserPlatformListActivityBinding
import app.titlebar.AppAdapter
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import org.aspectj.lang.JoinPoint
import ui.mine.platform.UserPlatformListAction
import ui.mine.platform.UserPlatformListAdapter
import ui.mine.platform.UserPlatformListVM

/**
 * 我的平台: the user's linked NFT platforms; a platform can be reloaded, its NFTs shown, and another
 * platform bound.
 */
class UserPlatformListActivity : AppViewBindingActivity<UserPlatformListActivityBinding>() {

    companion object {
        @Log
        fun start(context: Context) {
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context)
            // Packs the companion, the context and the join point into the closure and hands it to
            // LogAspect. startAroundBody holds the code that actually builds the Intent.
            LogAspect.aspectOf().aroundJoinPoint(UserPlatformListAction(arrayOf<Any?>(this, context, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [UserPlatformListAction]. */
        fun startAroundBody(companion: Companion, context: Context, joinPoint: JoinPoint) {
            val intent = Intent(context, UserPlatformListActivity::class.java)
            // Starting an activity from a context that is not an Activity throws unless
            // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: UserPlatformListVM by viewModels()

    private val adapter: UserPlatformListAdapter by lazy { UserPlatformListAdapter(this) }

    override fun initView() {
        setTitle(R.string.user_platform_list_title)
        binding.rvUserPlatformList.layoutManager = LinearLayoutManager(this)
        binding.rvUserPlatformList.adapter = adapter
        // Taps on a row's refresh icon reach here; a row with a null id does nothing.
        adapter.setOnChildClickListener(R.id.iv_user_platform_list_item_refresh, object : BaseAdapter.OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                adapter.getItem(position)?.id?.let { viewModel.reloadPlatform(it) }
            }
        })
        adapter.setOnChildClickListener(R.id.iv_user_platform_list_item_more, object : BaseAdapter.OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                // The whole platform entity is handed to the dialog, not just its id.
                val platform = adapter.getItem(position) ?: return
                UserPlatformNftDialog.Builder(this@UserPlatformListActivity)
                    .setPlatform(platform)
                    .show()
            }
        })
        // A pull fetches the whole list again; entityChanged then ends the pull.
        binding.srlUserPlatformList.setOnRefreshListener { viewModel.getUserPlatFormList() }
    }

    override fun initData() {
        viewModel.getUserPlatFormList()
    }

    override fun initListener() {
        // The view model's loading flag alone decides when the loading view shows.
        viewModel.loading.observe(this) { if (it) showLoading() else hideLoading() }
        viewModel.entityChanged.observe(this) {
            // Copied into a new list so the adapter and the view model never share one.
            adapter.setData(ArrayList(viewModel.data))
            binding.srlUserPlatformList.finishRefresh()
        }
        // Registers the bind-more row, which onClick handles.
        setOnClickListener(R.id.ll_user_platform_list_bind_more)
    }

    /** Back from binding a platform: the list is fetched again. */
    override fun onRestart() {
        super.onRestart()
        viewModel.getUserPlatFormList()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.ll_user_platform_list_bind_more) {
            // A successful bind finishes that screen, and onRestart here then fetches the list
            // again.
            UserPlatformBindActivity.start(this)
        }
    }
}
