package app.titlebar

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils

/**
 * The app's view-model base. It is its own LifecycleOwner, RESUMED from creation until
 * onCleared (then DESTROYED), so requests made with it and LiveData observed with it stop then.
 * Signals for the screen: [loading], [entityChanged] (data changed), [noMoreData], [loadFinished].
 */
abstract class BaseViewModel : ViewModel(), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    private val loadingValue = MutableLiveData<Boolean>()
    private val entityChangedValue = MutableLiveData<Boolean>()
    private val noMoreDataValue = MutableLiveData<Boolean>()
    private val loadFinishedValue = MutableLiveData<Boolean>()

    /** True while a request shows the wait dialog. */
    val loading: LiveData<Boolean> = loadingValue

    /** Fires (true) when the data the screen shows has changed. */
    val entityChanged: LiveData<Boolean> = entityChangedValue

    /** True when the last page came back empty: no more to load. */
    val noMoreData: LiveData<Boolean> = noMoreDataValue

    /** Fires (true) when a refresh or load-more has finished. */
    val loadFinished: LiveData<Boolean> = loadFinishedValue

    init {
        registry.currentState = Lifecycle.State.RESUMED
    }

    override fun getLifecycle(): Lifecycle = registry

    override fun onCleared() {
        registry.currentState = Lifecycle.State.DESTROYED
        super.onCleared()
    }

    fun showLoading() {
        loadingValue.value = true
    }

    fun hideLoading() {
        loadingValue.value = false
    }

    /** The content is complete: loading ends and the data has changed. */
    fun showComplete() {
        hideLoading()
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        entityChangedValue.value = true
    }

    fun setNoMoreData(noMore: Boolean) {
        noMoreDataValue.value = noMore
    }

    /** A refresh or load-more has finished; the data has changed. */
    fun finishLoad() {
        loadFinishedValue.value = true
        notifyDataChanged()
    }

    fun toast(@StringRes id: Int) {
        ToastUtils.showShort(id)
    }

    fun toast(text: CharSequence?) {
        ToastUtils.showShort(text)
    }
}
