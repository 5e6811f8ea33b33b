package app.exchange;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.event.ExchangeSuccessEvent;
import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.jvm.internal.Intrinsics;
import h.Metadata;

import org.greenrobot.eventbus.EventBus;
import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaPTMallBuyApi;
import net.garrovex.yjmeta.http.api.usa.UsaPTMallGetItemApi;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0016\u001a\u00020\u0017J\u0006\u0010\u0018\u001a\u00020\u0017R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00070\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0013\u0010\u0012\u001a\u0004\u0018\u00010\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019", d2 = {"Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeGoodDetailVM;",
        "Lnet/garrovex/yjmeta/app/BaseViewModel;", "intent", "Landroid/content/Intent;",
        "(Landroid/content/Intent;)V", "_exchangeSuccessValue", "Landroidx/lifecycle/MutableLiveData;", "", "data",
        "Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallGetItemApi$ExchangeGoodEntity;", "getData",
        "()Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallGetItemApi$ExchangeGoodEntity;", "setData",
        "(Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallGetItemApi$ExchangeGoodEntity;)V", "exchangeSuccessValue",
        "Landroidx/lifecycle/LiveData;", "getExchangeSuccessValue", "()Landroidx/lifecycle/LiveData;", "id", "",
        "getId", "()Ljava/lang/String;", "getGoodDetail", "", "onExchangeClick", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExchangeGoodDetailViewModel extends BaseViewModel {
    @e_2
    private final MutableLiveData<Boolean> _exchangeSuccessValue;
    @e_2
    private final LiveData<Boolean> exchangeSuccessValue;
    @f_2
    private UsaPTMallGetItemApi.ExchangeGoodEntity data;
    @f_2
    private final String id;

    public static final MutableLiveData access$get_exchangeSuccessValue$p(ExchangeGoodDetailViewModel exchangeGoodDetailViewModel) {
        return exchangeGoodDetailViewModel._exchangeSuccessValue;
    }

    public ExchangeGoodDetailViewModel(@e_2 String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this._exchangeSuccessValue = new MutableLiveData<>();
        this.exchangeSuccessValue = this._exchangeSuccessValue;
    }

    @e_2
    public final LiveData<Boolean> getExchangeSuccessValue() {
        return this.exchangeSuccessValue;
    }

    @f_2
    public final UsaPTMallGetItemApi.ExchangeGoodEntity getGoodEntity() {
        return this.data;
    }

    @f_2
    public final String getId() {
        return this.id;
    }

    public final void setData(@f_2 UsaPTMallGetItemApi.ExchangeGoodEntity exchangeGoodEntity) {
        this.data = exchangeGoodEntity;
    }

    public final void getGoodDetail() {
        HttpRequest request = EasyHttp.get(this);
        UsaPTMallGetItemApi api = new UsaPTMallGetItemApi();
        api.setId(getId());
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<UsaPTMallGetItemApi.ExchangeGoodEntity>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExchangeGoodDetailViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<UsaPTMallGetItemApi.ExchangeGoodEntity> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onSucceed(result);
                ExchangeGoodDetailViewModel.this.setData(result.getData());
                ExchangeGoodDetailViewModel.this.showComplete();
            }
        });
    }

    public final void onExchangeClick() {
        HttpRequest request = EasyHttp.get(this);
        UsaPTMallBuyApi api = new UsaPTMallBuyApi();
        api.setId(getId());
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<String>>() {
            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExchangeGoodDetailViewModel.this.hideLoading();
            }

            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExchangeGoodDetailViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<String> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onSucceed(result);
                ExchangeGoodDetailViewModel.access$get_exchangeSuccessValue$p(ExchangeGoodDetailViewModel.this).setValue(Boolean.TRUE);
                EventBus.getDefault().post(new ExchangeSuccessEvent());
            }
        });
    }
}
