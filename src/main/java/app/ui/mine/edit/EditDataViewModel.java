package app.ui.mine.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.garrovex.yjmeta.event.UpdateUserInfoEvent;
import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import h.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.garrovex.yjmeta.http.api.usa.UsaUserUpdateApi;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u000e", d2 = {"Lnet/garrovex/yjmeta/ui/mine/edit/EditDataVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "_saveComplete", "Landroidx/lifecycle/MutableLiveData;", "", "saveComplete", "Landroidx/lifecycle/LiveData;", "getSaveComplete", "()Landroidx/lifecycle/LiveData;", "onSaveClick", "", "nickname", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class EditDataViewModel extends BaseViewModel {
    @NotNull
    private final MutableLiveData<Boolean> mutableSaveComplete = new MutableLiveData<>();
    @NotNull
    private final LiveData<Boolean> saveComplete = this.mutableSaveComplete;

    /** Accessor for the writable save state, used by the request callback. */
    public static final MutableLiveData access$getMutableSaveComplete(EditDataViewModel viewModel) {
        return viewModel.mutableSaveComplete;
    }

    @NotNull
    public final LiveData<Boolean> getSaveComplete() {
        return this.saveComplete;
    }

    public final void onSaveClick(@NotNull String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        HttpRequest client = EasyHttp.get(this);
        UsaUserUpdateApi usaUserUpdateApi = new UsaUserUpdateApi();
        usaUserUpdateApi.setNickname(nickname);
        Unit unit = Unit.INSTANCE;
        GetRequest request = (GetRequest) client.api(usaUserUpdateApi);
        HttpCallback<HttpData<Boolean>> httpCallback = new HttpCallback<HttpData<Boolean>>() {
            @Override
            public void onStart(@Nullable Call call) {
                super.onStart(call);
                EditDataViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@NotNull HttpData<Boolean> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed(httpData);
                EventBus.getDefault().post(new UpdateUserInfoEvent());
                EditDataViewModel.access$getMutableSaveComplete(EditDataViewModel.this).setValue(true);
            }

            @Override
            public void onEnd(@Nullable Call call) {
                super.onEnd(call);
                EditDataViewModel.this.hideLoading();
            }
        };
        request.request(httpCallback);
    }
}
