/*
 * Shows the user's name, points, medals, avatar and unread-message dot, and sends each of the
 * tab's rows to its screen. initView binds the layout, and initData registers with EventBus and
 * draws whatever TokenStore holds. Each UpdateUserInfoCompleteEvent redraws from TokenStore again.
 * showUserInfo is the one place that writes these profile views, and it does nothing until the
 * binding exists. Clear cache empties Glide's caches and the app's cache directory.
 */
package net.garrovex.yjmeta.ui.me

import android.content.Intent
import android.view.View
import app.binding.MineFragmentBinding
import app.date.ImageLoader
import app.date.TokenStore
import app.titlebar.TitleBarFragment
import com.bumptech.glide.Glide
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.event.UpdateUserInfoCompleteEvent
import net.garrovex.yjmeta.http.model.UserInfoEntity
import net.garrovex.yjmeta.ui.home.HomeActivity
import net.garrovex.yjmeta.ui.message.MessageActivity
import net.garrovex.yjmeta.ui.mine.collect.MyCollectActivity
import net.garrovex.yjmeta.ui.mine.edit.EditDataActivity
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity
import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity
import net.garrovex.yjmeta.ui.mine.setting.SettingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 我的 (the home screen's "me" tab, on mine_fragment)
 */
class FindFragment : TitleBarFragment<HomeActivity>() {

    companion object {
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }

    /**
     * Null until initView binds the inflated view; showUserInfo and the message click read it
     * through null checks.
     */
    private var binding: MineFragmentBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun initView() {
        binding = MineFragmentBinding.bind(requireView())
    }

    override fun initData() {
        // EventBus throws if a subscriber registers twice, so the check lets initData run again
        // safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The stored user info shows at once; HomeActivity loads the current one (UpdateUserInfoCompleteEvent).
        showUserInfo(TokenStore.INSTANCE.userInfo)
    }

    override fun initListener() {
        setOnClickListener(
            R.id.iv_mine_message, R.id.ll_mine_collect, R.id.ll_mine_edit_data, R.id.ll_mine_exchange_mall,
            R.id.ll_mine_platform, R.id.ll_mine_setting, R.id.ll_mine_share_app, R.id.ll_mine_clear_cache
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        val context = requireContext()
        // Each clickable id here must also be passed to setOnClickListener in initListener, or its
        // branch is never reached.
        when (view.id) {
            R.id.iv_mine_message -> {
                // Reading the list marks the messages read
                binding?.ivMineMessagePoint?.visibility = View.GONE
                MessageActivity.start(context)
            }
            R.id.ll_mine_collect -> MyCollectActivity.start(context)
            R.id.ll_mine_edit_data -> EditDataActivity.start(context)
            R.id.ll_mine_exchange_mall -> ExchangeMallActivity.start(context)
            R.id.ll_mine_platform -> UserPlatformListActivity.start(context)
            R.id.ll_mine_setting -> SettingActivity.start(context)
            R.id.ll_mine_share_app -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_share_app_text))
                startActivity(Intent.createChooser(intent, getString(R.string.mine_share_app)))
            }
            R.id.ll_mine_clear_cache -> {
                // Images held in memory and on disk, and the app's cache directory
                val app = context.applicationContext
                // Glide's memory cache has to be cleared on the main thread and its disk cache off
                // it, so memory is cleared here and the disk work runs on a new thread.
                Glide.get(app).clearMemory()
                Thread {
                    Glide.get(app).clearDiskCache()
                    // listFiles gives null when cacheDir can't be listed, and the safe call then
                    // skips the loop. Each child is deleted recursively, while cacheDir itself
                    // stays.
                    app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                }.start()
                toast(R.string.mine_clear_cache_done)
            }
        }
    }

    private fun showUserInfo(info: UserInfoEntity?) {
        // Before initView the binding is null and nothing is drawn. A null info leaves the views
        // showing whatever they held before.
        val binding = binding ?: return
        if (info == null) return
        binding.tvMineName.text = info.nickname
        // A null point or medal is shown as "0" inside the mine_point and mine_medal strings.
        binding.tvMinePoint.text = getString(R.string.mine_point, info.point ?: "0")
        binding.tvMineMedal.text = getString(R.string.mine_medal, info.medal ?: "0")
        ImageLoader.load(binding.ivMineAvatar, info.avatar ?: "")
        // For example, an unreadMsgCount of 3 shows the dot and 0 hides it. A later redraw can
        // therefore bring back a dot that the message click hid, if the stored count is still
        // above zero.
        binding.ivMineMessagePoint.visibility = if (info.unreadMsgCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so the views can be set here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoLoaded(event: UpdateUserInfoCompleteEvent) {
        showUserInfo(TokenStore.INSTANCE.userInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts until the fragment is destroyed, so events are received for as long
        // as this instance exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
