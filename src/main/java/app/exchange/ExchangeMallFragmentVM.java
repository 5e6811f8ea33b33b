/*
 * Holds the state for one exchange-mall category page and issues its two GET requests through
 * EasyHttp. The category id comes from the creating Bundle. onRefresh fetches that category's
 * goods into the data list, and onExchangeClick buys a single good by its own id. A finished
 * purchase is reported two ways: exchangeSuccessValue is set to true, and an ExchangeSuccessEvent
 * is posted on the default EventBus. Loading and completion are signalled through the
 * BaseViewModel methods.
 */
package app.exchange;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.event.ExchangeSuccessEvent;
import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaPTMallBuyApi;
import net.garrovex.yjmeta.http.api.usa.UsaPTMallListApi;
import net.garrovex.yjmeta.http.model.GoodEntity;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

public final class ExchangeMallFragmentVM extends BaseViewModel {
    /**
     * This is null when no Bundle was given or the Bundle has no "category_id" entry, and it is
     * then sent as-is with the list request.
     */
    @f_2
    private final String id;
    @e_2
    private List<GoodEntity> data;
    /**
     * It is written only in the purchase callback. Observers read it through exchangeSuccessValue,
     * which is the same object typed as read-only LiveData.
     */
    @e_2
    private final MutableLiveData<Boolean> exchangeSuccessValueMutable;
    @e_2
    private final LiveData<Boolean> exchangeSuccessValue;

    public ExchangeMallFragmentVM(@f_2 Bundle bundle) {
        this.id = bundle == null ? null : bundle.getString("category_id");
        this.data = new ArrayList<>();
        this.exchangeSuccessValueMutable = new MutableLiveData<>();
        this.exchangeSuccessValue = this.exchangeSuccessValueMutable;
    }

    @e_2
    public final List<GoodEntity> getData() {
        return this.data;
    }

    public final void setData(@e_2 List<GoodEntity> list) {
        this.data = list;
    }

    @e_2
    public final LiveData<Boolean> getExchangeSuccessValue() {
        return this.exchangeSuccessValue;
    }

    @f_2
    public final String getId() {
        return this.id;
    }

    /**
     * The id here is the good to buy, not the category id held in the field.
     */
    public final void onExchangeClick(@e_2 String id) {
        // EasyHttp.get(this) ties the request to this view model.
        HttpRequest request = EasyHttp.get(this);
        UsaPTMallBuyApi usaPTMallBuyApi = new UsaPTMallBuyApi();
        usaPTMallBuyApi.setId(id);
        ((GetRequest) request.api(usaPTMallBuyApi)).request(new HttpCallback<HttpData<String>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExchangeMallFragmentVM.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<String> result) {
                super.onSucceed(result);
                // setValue requires the main thread. Nothing here resets the value, so once true
                // it only signals that some purchase has happened.
                ExchangeMallFragmentVM.this.exchangeSuccessValueMutable.setValue(Boolean.TRUE);
                EventBus.getDefault().post(new ExchangeSuccessEvent());
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                // Closes the loading state opened in onStart.
                ExchangeMallFragmentVM.this.hideLoading();
            }
        });
    }

    public final void onRefresh() {
        HttpRequest request = EasyHttp.get(this);
        UsaPTMallListApi usaPTMallListApi = new UsaPTMallListApi();
        usaPTMallListApi.setId(getId());
        ((GetRequest) request.api(usaPTMallListApi)).request(new HttpCallback<HttpData<List<GoodEntity>>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExchangeMallFragmentVM.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<List<GoodEntity>> result) {
                super.onSucceed(result);
                // The list is cleared and refilled in place rather than replaced, so a reference
                // taken earlier from getData sees the new goods. A null payload leaves the list
                // empty.
                ExchangeMallFragmentVM.this.getData().clear();
                List<GoodEntity> list = ExchangeMallFragmentVM.this.getData();
                List<GoodEntity> items = result.getData();
                list.addAll(items == null ? new ArrayList<GoodEntity>() : items);
                // Completion is signalled only on success, since this callback has no onEnd.
                ExchangeMallFragmentVM.this.showComplete();
            }
        });
    }
}
