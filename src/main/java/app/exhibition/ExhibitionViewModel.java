package app.exhibition;

import androidx.lifecycle.LiveData;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;
import app.titlebar.ExhibitionVisitStore;

import com.blankj.utilcode.util.ClipboardUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import h.Metadata;

import kotlin.jvm.internal.Intrinsics;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionApi;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionOnOffApi;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionShareCodeGenApi;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionShareCodeParseApi;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionVisitListApi;
import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0014\u001a\u00020\u00152\b\b\u0002\u0010\u0016\u001a\u00020\u0007J\u0006\u0010\u0017\u001a\u00020\u0005J\u0006\u0010\u0018\u001a\u00020\u0015J\u000e\u0010\u0019\u001a\u00020\u00152\u0006\u0010\u001a\u001a\u00020\u0007J\u0006\u0010\u001b\u001a\u00020\u0015J\u0006\u0010\u001c\u001a\u00020\u0015R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0011\u00a8\u0006\u001d", d2 = {"Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionFragmentVM;",
        "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "_exhibitionShareCodeValue",
        "Landroidx/lifecycle/MutableLiveData;", "", "_exhibitionStatusValue", "", "data",
        "Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "getData",
        "()Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "setData",
        "(Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;)V", "exhibitionShareCodeValue",
        "Landroidx/lifecycle/LiveData;", "getExhibitionShareCodeValue", "()Landroidx/lifecycle/LiveData;",
        "exhibitionStatusValue", "getExhibitionStatusValue", "getExhibition", "", "first", "getExhibitionVisitId",
        "getExhibitionVisitList", "onExhibitionOnOff", "openState", "onExhibitionShareCodeParse", "onShareClick",
        "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExhibitionViewModel extends BaseViewModel {
    
    @e_2
    private final androidx.lifecycle.MutableLiveData<Boolean> mutableStatusValue = new androidx.lifecycle.MutableLiveData<>();
    @e_2
    private final LiveData<Boolean> exhibitionStatusValue = mutableStatusValue;
    @e_2
    private final androidx.lifecycle.MutableLiveData<String> mutableShareCodeValue = new androidx.lifecycle.MutableLiveData<>();
    @e_2
    private final LiveData<String> exhibitionShareCodeValue = mutableShareCodeValue;
    @f_2
    private ExhibitionEntity data;

    /**
     * 展览开关状态
     */
    @e_2
    public final LiveData<Boolean> getExhibitionStatusValue() {
        return exhibitionStatusValue;
    }

    /**
     * 展览分享码
     */
    @e_2
    public final LiveData<String> getExhibitionShareCodeValue() {
        return exhibitionShareCodeValue;
    }

    @f_2
    public final ExhibitionEntity getData() {
        return data;
    }

    public final void setData(@f_2
    ExhibitionEntity data) {
        this.data = data;
    }

    /**
     * 获取展览信息
     */
    public static void getExhibitionDefault(ExhibitionViewModel viewModel, boolean first, int mask, java.lang.Object unused) {
        // bit 0 of the mask means "first" was not passed and defaults to false
        viewModel.getExhibition((mask & 1) != 0 ? false : first);
    }

    public final void getExhibition(boolean first) {
        HttpRequest request = EasyHttp.get(this);
        NftExhibitionApi api = new NftExhibitionApi();
        api.setId("0");
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<ExhibitionEntity>>() {
            @Override
            public void onFail(@f_2 Exception e) {}

            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExhibitionViewModel.this.showLoading();
                ExhibitionViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<ExhibitionEntity> result) {
                super.onSucceed(result);
                ExhibitionViewModel.this.setData(result.getData());
                mutableStatusValue.setValue(result.getData() != null && Boolean.TRUE.equals(result.getData().getExhibitionStatus()));
                ExhibitionViewModel.this.notifyDataChanged();
                if (first) {
                    ExhibitionViewModel.this.onExhibitionShareCodeParse();
                }
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExhibitionViewModel.this.hideLoading();
            }
        });
    }

    /**
     * 展览开关
     */
    public final void onExhibitionOnOff(boolean openState) {
        if (Intrinsics.areEqual(exhibitionStatusValue.getValue(), openState)) {
            return;
        }
        HttpRequest request = EasyHttp.get(this);
        NftExhibitionOnOffApi api = new NftExhibitionOnOffApi();
        api.setOpenState(openState ? "1" : "0");
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<Object>>() {
            @Override
            public void onFail(@f_2 Exception e) {
                super.onFail(e);
                // revert the switch to its previous state
                mutableStatusValue.setValue(!openState);
            }

            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExhibitionViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<Object> result) {
                super.onSucceed(result);
                ExhibitionViewModel.this.toast(R.string.common_set_success);
                mutableStatusValue.setValue(openState);
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExhibitionViewModel.this.hideLoading();
            }
        });
    }

    /**
     * 自动识别分享码
     */
    public final void onExhibitionShareCodeParse() {
        String clipText = ClipboardUtils.getText().toString();
        if (!kotlin.text.StringsKt.isBlank(clipText)) {
            HttpRequest request = EasyHttp.get(this);
            NftExhibitionShareCodeParseApi api = new NftExhibitionShareCodeParseApi();
            api.setShareCode(clipText);
            ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<String>>() {
                @Override
                public void onFail(@f_2 Exception e) {}

                @Override
                public void onSucceed(@e_2 HttpData<String> result) {
                    super.onSucceed(result);
                    Object parsedId = result.getData();
                    ExhibitionEntity entity = ExhibitionViewModel.this.getData();
                    // ignore a share code that points to the own exhibition
                    if (!Intrinsics.areEqual(parsedId, entity == null ? null : entity.getId())) {
                        mutableShareCodeValue.setValue(result.getData());
                        ClipboardUtils.clear();
                    }
                }
            });
        }
    }

    /**
     * 展览分享码
     */
    public final void onShareClick() {
        HttpRequest request = EasyHttp.get(this);
        NftExhibitionShareCodeGenApi api = new NftExhibitionShareCodeGenApi();
        ExhibitionEntity entity = getData();
        api.setExhibitionId(entity == null ? null : entity.getId());
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<String>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExhibitionViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<String> result) {
                super.onSucceed(result);
                ExhibitionViewModel.this.toast(R.string.nft_share_code_gen_success);
                ClipboardUtils.copyText(result.getData());
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExhibitionViewModel.this.hideLoading();
            }
        });
    }

    /**
     * 参观者id
     */
    @e_2
    public final String getExhibitionVisitId() {
        return ExhibitionVisitStore.INSTANCE.getVisitId();
    }

    /**
     * 展览参观者列表
     */
    public final void getExhibitionVisitList() {
        ((GetRequest) EasyHttp.get(this).api(new NftExhibitionVisitListApi())).request(new HttpCallback<HttpData<List<String>>>() {
            @Override
            public void onSucceed(@e_2 HttpData<List<String>> result) {
                super.onSucceed(result);
                ExhibitionVisitStore store = ExhibitionVisitStore.INSTANCE;
                store.setVisitIndex(0);
                store.getVisitList().clear();
                List<String> visitList = store.getVisitList();
                List<String> visitIds = result.getData();
                visitList.addAll(visitIds == null ? new ArrayList<>() : visitIds);
            }
        });
    }
}
