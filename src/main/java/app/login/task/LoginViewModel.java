package app.login.task;

import androidx.lifecycle.LiveData;

import app.date.TokenStore;
import app.http.HttpCallback;
import app.client.main.http.exception.HttpException;
import app.titlebar.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.jvm.internal.Intrinsics;
import h.Metadata;
import kotlin.Unit;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaAuthApi;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

@Metadata(
        d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u000bJ\u000e\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0014\u001a\u00020\u000bR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u001a\u0010\n\u001a\u00020\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0015"},
        d2 = {"Lnet/garrovex/yjmeta/ui/login/LoginVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "_loginStatusValue", "Landroidx/lifecycle/MutableLiveData;", "", "loginStatusValue", "Landroidx/lifecycle/LiveData;", "getLoginStatusValue", "()Landroidx/lifecycle/LiveData;", "wxOpenId", "", "getWxOpenId", "()Ljava/lang/String;", "setWxOpenId", "(Ljava/lang/String;)V", "onVerifyLogin", "", "token", "onWxLogin", "openId", "app_release"},
        k = 1,
        mv = {1, 5, 1},
        xi = 48
)
public final class LoginViewModel extends BaseViewModel {
    @e_2
    private final MutableLiveData<Integer> mutableLoginStatus;
    @e_2
    private final LiveData<Integer> loginStatus;
    @e_2
    private String wxOpenId;

    public LoginViewModel() {
        super();
        
        this.mutableLoginStatus = new MutableLiveData<Integer>();
        this.loginStatus = this.mutableLoginStatus;
        this.wxOpenId = "";
    }

    @e_2
    public final LiveData<Integer> getLoginStatus() {
        return this.loginStatus;
    }

    @e_2
    public final String getWxOpenId() {
        return this.wxOpenId;
    }

    public final void setWxOpenId(@e_2
    final String wxOpenId) {
        Intrinsics.checkNotNullParameter(wxOpenId, "<set-?>");
        this.wxOpenId = wxOpenId;
    }

    public final void onWxLogin(@e_2
    final String openId) {
        Intrinsics.checkNotNullParameter(openId, "openId");
        this.wxOpenId = openId;
        final HttpRequest<?> with = EasyHttp.get(this);
        final UsaAuthApi usaAuthApi = new UsaAuthApi();
        usaAuthApi.setType("WX");
        usaAuthApi.setCredential(openId);
        final Unit unit = Unit.INSTANCE;
        ((GetRequest)with.api(usaAuthApi)).request(new HttpCallback<HttpData<String>>() {
            @Override
            public void onSucceed(@e_2 final HttpData<String> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "data");
                final TokenStore instance = TokenStore.INSTANCE;
                String data;
                if ((data = httpData.getData()) == null) {
                    data = "";
                }
                instance.setToken(data);
                LoginViewModel.this.mutableLoginStatus.setValue(httpData.getCode());
            }
            
            @Override
            public void onFail(@f_2 final Exception ex) {
                // Code 88 is passed on as a login status instead of being handled as a failure
                if (ex instanceof HttpException && ((HttpException)ex).getData().getCode() == 88) {
                    LoginViewModel.this.mutableLoginStatus.setValue(((HttpException)ex).getData().getCode());
                    return;
                }
                super.onFail(ex);
            }
            
            @Override
            public void onStart(@f_2 final Call call) {
                super.onStart(call);
                LoginViewModel.this.showLoading();
            }
            
            @Override
            public void onEnd(@e_2 final Call call) {
                Intrinsics.checkNotNullParameter(call, "call");
                LoginViewModel.this.hideLoading();
            }
        });
    }

    public final void onVerifyLogin(@e_2
    final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        final HttpRequest<?> with = EasyHttp.get(this);
        final UsaAuthApi usaAuthApi = new UsaAuthApi();
        usaAuthApi.setType("UMENG");
        usaAuthApi.setCredential(token);
        final Unit unit = Unit.INSTANCE;
        ((GetRequest)with.api(usaAuthApi)).request(new HttpCallback<HttpData<String>>() {
            @Override
            public void onSucceed(@e_2 final HttpData<String> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "data");
                final TokenStore instance = TokenStore.INSTANCE;
                String data;
                if ((data = httpData.getData()) == null) {
                    data = "";
                }
                instance.setToken(data);
                LoginViewModel.this.mutableLoginStatus.setValue(httpData.getCode());
            }
            
            @Override
            public void onStart(@f_2 final Call call) {
                super.onStart(call);
                LoginViewModel.this.showLoading();
            }
            
            @Override
            public void onEnd(@e_2 final Call call) {
                Intrinsics.checkNotNullParameter(call, "call");
                LoginViewModel.this.hideLoading();
            }
        });
    }
}
