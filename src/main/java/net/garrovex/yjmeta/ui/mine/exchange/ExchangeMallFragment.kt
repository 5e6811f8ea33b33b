/*
 * Shows one mall category's goods. The category id travels in the fragment's arguments into
 * ExchangeMallFragmentVM, whose entityChanged fills ExchangeMallFragmentAdapter. Only
 * pull-to-refresh loads, with load-more turned off. Tapping a good asks for confirmation before
 * the view model's onExchangeClick runs, and exchangeSuccessValue shows the success toast.
 */
package net.garrovex.yjmeta.ui.mine.exchange

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.ExchangeMallFragmentBinding
import app.exchange.ExchangeMallFragmentAdapter
import app.exchange.ExchangeMallFragmentVM
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppActivity
import net.garrovex.yjmeta.app.AppFragment
import net.garrovex.yjmeta.ui.dialog.MessageDialog

/**
 * One category of the points mall: its goods; a good, once confirmed, is bought from the list.
 */
class ExchangeMallFragment : AppFragment<AppActivity>() {

    companion object {
        fun newInstance(categoryId: String?): ExchangeMallFragment = ExchangeMallFragment().apply {
            // Kept in arguments, so the id survives the fragment being recreated; the view model
            // receives this whole bundle.
            arguments = Bundle().apply { putString("category_id", categoryId) }
        }
    }

    /**
     * ExchangeMallFragmentVM takes the arguments bundle in its constructor, which the default
     * factory cannot supply, hence this factory. Each page fragment gets its own view model.
     */
    private val viewModel: ExchangeMallFragmentVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExchangeMallFragmentVM(arguments) as T
        }
    }

    private var binding: ExchangeMallFragmentBinding? = null

    private val adapter: ExchangeMallFragmentAdapter by lazy {
        ExchangeMallFragmentAdapter(requireContext()).apply {
            // A good with a null id opens no dialog.
            setOnItemClickListener { _, _, position -> getItem(position)?.id?.let { confirmExchange(it) } }
        }
    }

    override fun getLayoutId(): Int = R.layout.exchange_mall_fragment

    override fun initView() {
        binding = ExchangeMallFragmentBinding.bind(requireView()).apply {
            rvExchangeMall.adapter = adapter
            // Load-more is off, so a category shows only what a refresh returns.
            srlExchangeMall.setEnableLoadMore(false)
            srlExchangeMall.setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    override fun initData() {
        viewModel.onRefresh()
    }

    override fun initListener() {
        viewModel.entityChanged.observe(this) {
            // Copied into a new list so the adapter and the view model never share one.
            adapter.setData(ArrayList(viewModel.data))
            binding?.srlExchangeMall?.refreshComplete()
        }
        // Every value posted on exchangeSuccessValue shows the toast; the value itself is not
        // read.
        viewModel.exchangeSuccessValue.observe(this) { toast(R.string.exchange_mall_exchange_success) }
    }

    private fun confirmExchange(goodId: String) {
        MessageDialog.Builder(requireContext())
            .setMessage(R.string.exchange_mall_exchange_confirm_hint)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Only the confirm button leads to onExchangeClick, with the id of the good
                    // that was tapped.
                    viewModel.onExchangeClick(goodId)
                }
            })
            .show()
    }
}
