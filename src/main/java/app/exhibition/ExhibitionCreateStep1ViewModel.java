package app.exhibition;

import androidx.lifecycle.LiveData;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import h.Metadata;

import kotlin.jvm.internal.Intrinsics;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.nft.NftExhibitionTitleCheckApi;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

/**
 * 展览创建第一步
 */
@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u000f", d2 = {"Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionCreateStep1VM;",
        "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "_checkResultValue",
        "Landroidx/lifecycle/MutableLiveData;", "", "checkResultValue", "Landroidx/lifecycle/LiveData;",
        "getCheckResultValue", "()Landroidx/lifecycle/LiveData;", "onCheckExhibitionTitle", "", "title", "", "default",
        "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExhibitionCreateStep1ViewModel extends BaseViewModel {
    
    /**
     * 校验结果
     */
    @e_2
    private final androidx.lifecycle.MutableLiveData<Boolean> mutableCheckResult = new androidx.lifecycle.MutableLiveData<>();
    @e_2
    private final LiveData<Boolean> checkResultValue = mutableCheckResult;

    @e_2
    public final LiveData<Boolean> getCheckResultValue() {
        return checkResultValue;
    }

    /**
     * 展览标题校验
     */
    public final void checkExhibitionTitle(@e_2
    java.lang.String title, @e_2
    java.lang.String defaultTitle) {
        // an unchanged title needs no server check
        if (Intrinsics.areEqual(title, defaultTitle)) {
            mutableCheckResult.setValue(Boolean.TRUE);
            return;
        }
        HttpRequest request = EasyHttp.get(this);
        NftExhibitionTitleCheckApi api = new NftExhibitionTitleCheckApi();
        api.setTitle(title);
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<Object>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExhibitionCreateStep1ViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<Object> result) {
                super.onSucceed(result);
                mutableCheckResult.setValue(Boolean.TRUE);
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExhibitionCreateStep1ViewModel.this.hideLoading();
            }
        });
    }
}
