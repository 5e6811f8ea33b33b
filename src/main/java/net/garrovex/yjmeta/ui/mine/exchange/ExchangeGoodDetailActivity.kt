/*
 * Shows one exchangeable good and lets the user redeem it with points and medals. A view model,
 * keyed by the id passed in the launch intent, loads the good. Its loading, entity-change and
 * exchange-success streams drive the screen: binding fills in the image, texts, costs and stock,
 * and a success shows a dialog that leads to the exchange history. Before asking for confirmation,
 * the click handler compares the cached user's point and medal balances with the good's costs. The
 * activity is registered on the default EventBus from onCreate until onDestroy, so refreshed user
 * info rewrites the balance texts while the screen is alive.
 */
package net.garrovex.yjmeta.ui.mine.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.titlebar.ExhibitionVisitStore
import app.binding.ExchangeGoodDetailActivityBinding
import net.garrovex.yjmeta.event.UpdateUserInfoCompleteEvent
import net.garrovex.yjmeta.ui.dialog.MessageDialog
import app.date.ImageLoader
import app.date.TokenStore
import app.exchange.ExchangeGoodDetailInvoker
import app.exchange.ExchangeGoodDetailViewModel as ExchangeGoodDetailVM
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import org.aspectj.lang.JoinPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExchangeGoodDetailActivity : AppViewBindingActivity<ExchangeGoodDetailActivityBinding>() {

    companion object {
        /**
         * Extra key under which start stores the good id and from which the view model factory
         * reads it back.
         */
        const val KEY_ID = "id"

        @Log
        fun start(context: Context, id: String) {
            // Instead of starting the activity directly, start builds a join point for itself and
            // its arguments and hands a closure holding them to LogAspect's around advice.
            val jp = JoinPoints.make(Companion::class.java, "start", this, context, id)
            LogAspect.aspectOf().aroundJoinPoint(ExchangeGoodDetailInvoker(arrayOf<Any?>(this, context, id, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure ExchangeGoodDetailInvoker runs. */
        fun launchAroundBody(companion: Companion, context: Context, id: String, joinPoint: JoinPoint) {
            val intent = Intent(context, ExchangeGoodDetailActivity::class.java).putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    // The view model is built by its own factory from the good id in the intent
    private val viewModel by viewModels<ExchangeGoodDetailVM> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing extra becomes an empty id rather than null, and the factory runs only
                // on the first read of viewModel.
                return ExchangeGoodDetailVM(intent.getStringExtra(KEY_ID) ?: "") as T
            }
        }
    }

    override fun initView() {
        // With no cached user info, both balances show "0".
        binding.tvExchangeGoodMyPoint.text = TokenStore.INSTANCE.getUserInfo()?.point ?: "0"
        binding.tvExchangeGoodMyMedal.text = TokenStore.INSTANCE.getUserInfo()?.medal ?: "0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, so registering only when
        // absent keeps a repeated onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        // Results come back through the LiveData observed in initListener, not from this call.
        viewModel.getGoodDetail()
    }

    override fun initListener() {
        viewModel.loading.observe(this) { loading ->
            handleLoadingState(loading)
        }
        // The emitted value is ignored, and each change re-reads the entity from the view model.
        viewModel.entityChanged.observe(this) { _ ->
            bindExchangeGood()
        }
        viewModel.exchangeSuccessValue.observe(this) { isSuccess ->
            handleExchangeSuccess(isSuccess)
        }
        setOnClickListener(R.id.btn_exchange_good_exchange)
    }

    private fun handleLoadingState(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun bindExchangeGood() {
        // If the entity is null, the image gets an empty url, the name, description and note are
        // cleared, and the costs and stock show "0".
        val entity = viewModel.getGoodEntity()
        ImageLoader.loadImage(binding.ivExchangeGoodImg, entity?.image ?: "")
        binding.tvExchangeGoodName.text = entity?.name
        binding.tvExchangeGoodDesc.text = entity?.description
        ImageLoader.loadImage(binding.ivExchangeGoodPoint, ExhibitionVisitStore.getPointIcon())
        ImageLoader.loadImage(binding.ivExchangeGoodMedal, ExhibitionVisitStore.getMedalIcon())
        binding.tvExchangeGoodPoint.text = entity?.point ?: "0"
        binding.tvExchangeGoodMedal.text = entity?.medal ?: "0"
        // A cost that is missing or equal to "0" hides both its icon and its number. For example,
        // point "50" with medal "0" shows only the point row.
        binding.ivExchangeGoodPoint.visibility =
            if (entity?.point ?: "0" == "0") View.GONE else View.VISIBLE
        binding.tvExchangeGoodPoint.visibility =
            if (entity?.point ?: "0" == "0") View.GONE else View.VISIBLE
        binding.ivExchangeGoodMedal.visibility =
            if (entity?.medal ?: "0" == "0") View.GONE else View.VISIBLE
        binding.tvExchangeGoodMedal.visibility =
            if (entity?.medal ?: "0" == "0") View.GONE else View.VISIBLE
        binding.tvExchangeGoodCount.text =
            getString(R.string.exchange_good_detail_stock_hint, entity?.stock ?: "0")
        binding.tvExchangeGoodNote.text = entity?.note
    }

    private fun handleExchangeSuccess(isSuccess: Boolean) {
        // Only a true value shows the dialog, and false is ignored here.
        if (isSuccess) {
            //成功啦
            MessageDialog.Builder(this)
                .setMessage(R.string.exchange_mall_exchange_success)
                .setTitle(null)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Confirming opens the exchange history on top of this screen.
                        ExchangeHistoryActivity.start(this@ExchangeGoodDetailActivity)
                    }
                })
                .show()
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the binding can be written
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateUserInfoCompleteEvent) {
        // Both balances are shown again from the refreshed user info.
        binding.tvExchangeGoodMyPoint.text = TokenStore.INSTANCE.getUserInfo()?.point ?: "0"
        binding.tvExchangeGoodMyMedal.text = TokenStore.INSTANCE.getUserInfo()?.medal ?: "0"
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Only the exchange button is registered in initListener, so other ids fall through.
            R.id.btn_exchange_good_exchange -> handleExchangeClick()
        }
    }

    private fun handleExchangeClick() {
        // Balances and costs are strings parsed as integers, and missing values count as 0. For
        // example, user point "30" against cost "50" gives 30 < 50, so a toast is shown and no
        // dialog opens.
        if ((TokenStore.INSTANCE.getUserInfo()?.point ?: "0").toInt() < (viewModel.getGoodEntity()?.point
                ?: "0").toInt()
        ) {
            toast(R.string.exchange_good_detail_my_point_not_enough)
            return
        }
        // Medals are checked only after the points pass, so only the first shortfall is reported.
        if ((TokenStore.INSTANCE.getUserInfo()?.medal ?: "0").toInt() < (viewModel.getGoodEntity()?.medal
                ?: "0").toInt()
        ) {
            toast(R.string.exchange_good_detail_my_medal_not_enough)
            return
        }
        MessageDialog.Builder(this)
            .setMessage(R.string.exchange_mall_exchange_confirm_hint)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The exchange request is sent only on confirmation, and its outcome arrives
                    // through exchangeSuccessValue.
                    viewModel.onExchangeClick()
                }
            })
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same guard as in onCreate, so unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
