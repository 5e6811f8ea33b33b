package app.exhibition;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;
import com.hjq.http.request.PostRequest;

import h.Metadata;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.nft.NftExhibitionUpdateApi;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionUserTmplsApi;
import net.garrovex.yjmeta.http.api.nft.NftExhibitionUserTmplsApi.Bean;
import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.NftEntity;

import okhttp3.Call;

@Metadata(d1 = {"\u0000H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0006\u0010\u0018\u001a\u00020\u0019J\u000e\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u001cR\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004¢\u0006\u0002\n\u0000R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0006X\u0082\u0004¢\u0006\u0002\n\u0000R\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u000b¢\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\t0\u000b¢\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\rR\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\t0\u0011¢\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013R\u0013\u0010\u0014\u001a\u0004\u0018\u00010\u0015¢\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u0017¨\u0006\u001d"}, d2 = {"Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionCreateStep3VM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "intent", "Landroid/content/Intent;", "(Landroid/content/Intent;)V", "_createSuccessValue", "Landroidx/lifecycle/MutableLiveData;", "", "_currentItemValue", "Lnet/garrovex/yjmeta/http/api/nft/NftExhibitionUserTmplsApi$Bean;", "createSuccessValue", "Landroidx/lifecycle/LiveData;", "getCreateSuccessValue", "()Landroidx/lifecycle/LiveData;", "currentItemValue", "getCurrentItemValue", "data", "", "getData", "()Ljava/util/List;", "entity", "Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "getEntity", "()Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "getExhibitionUserTmpls", "", "postExhibitionUpdate", "id", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExhibitionCreateStep3ViewModel extends BaseViewModel {

    @f_2
    private final ExhibitionEntity entity;

    @e_2
    private final List<Bean> userTmpls = new ArrayList();

    @e_2
    private final MutableLiveData<Bean> mutableCurrentItem = new MutableLiveData<>();

    @e_2
    private final LiveData<Bean> currentItem = this.mutableCurrentItem;

    @e_2
    private final MutableLiveData<Boolean> mutableCreateSuccess = new MutableLiveData<>();

    @e_2
    private final LiveData<Boolean> createSuccess = this.mutableCreateSuccess;

    public ExhibitionCreateStep3ViewModel(@e_2 Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.entity = (ExhibitionEntity) intent.getParcelableExtra("key_exhibition");
    }

    @e_2
    public final LiveData<Boolean> getCreateSuccess() {
        return this.createSuccess;
    }

    @e_2
    public final LiveData<Bean> getCurrentItem() {
        return this.currentItem;
    }

    @e_2
    public final List<Bean> getUserTmpls() {
        return this.userTmpls;
    }

    @f_2
    public final ExhibitionEntity getEntity() {
        return this.entity;
    }

    public final void loadUserTmpls() {
        ((GetRequest) EasyHttp.get(this).api(new NftExhibitionUserTmplsApi())).request(new HttpCallback<HttpData<List<Bean>>>() {

            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExhibitionCreateStep3ViewModel.this.showLoading();
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExhibitionCreateStep3ViewModel.this.hideLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<List<Bean>> data) {
                Intrinsics.checkNotNullParameter(data, "result");
                super.onSucceed(data);
                ExhibitionCreateStep3ViewModel.this.getUserTmpls().clear();
                List<Bean> list = ExhibitionCreateStep3ViewModel.this.getUserTmpls();
                List<Bean> beans = data.getData();
                if (beans == null) {
                    beans = new ArrayList();
                }
                list.addAll(beans);
                if (!ExhibitionCreateStep3ViewModel.this.getUserTmpls().isEmpty()) {
                    // With an entity, select its template; without one, select the first template.
                    Unit unit = null;
                    ExhibitionEntity entity = ExhibitionCreateStep3ViewModel.this.getEntity();
                    if (entity != null) {
                        ExhibitionCreateStep3ViewModel myViewModel = ExhibitionCreateStep3ViewModel.this;
                        for (Bean bean : myViewModel.getUserTmpls()) {
                            bean.setSelected(Intrinsics.areEqual(bean.getId(), entity.getTmplId()));
                            if (bean.isSelected()) {
                                myViewModel.mutableCurrentItem.setValue(bean);
                                break;
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        ExhibitionCreateStep3ViewModel myViewModel2 = ExhibitionCreateStep3ViewModel.this;
                        myViewModel2.getUserTmpls().get(0).setSelected(true);
                        myViewModel2.mutableCurrentItem.setValue(myViewModel2.getUserTmpls().get(0));
                    }
                }
                ExhibitionCreateStep3ViewModel.this.showComplete();
            }
        });
    }

    public final void postExhibitionUpdate(@e_2 String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        HttpRequest request = EasyHttp.post(this);
        NftExhibitionUpdateApi api = new NftExhibitionUpdateApi();
        ExhibitionEntity entity = getEntity();
        api.setId(entity == null ? null : entity.getId());
        ArrayList<NftExhibitionUpdateApi.SelectNftEntity> tmplNfts = null;
        Iterable<NftEntity> entityNfts;
        if (entity != null && (entityNfts = entity.getNftList()) != null) {
            tmplNfts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entityNfts, 10));
            for (NftEntity nft : entityNfts) {
                tmplNfts.add(new NftExhibitionUpdateApi.SelectNftEntity(nft.getId(), nft.getTokenId()));
            }
        }
        api.setNfts(tmplNfts);
        api.setName(entity == null ? null : entity.getName());
        api.setDescription(entity == null ? null : entity.getDescription());
        api.setTmplId(id);
        ((PostRequest) request.api(api)).request(new HttpCallback<HttpData<Object>>() {

            @Override
            public void onSucceed(@e_2 HttpData<Object> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed(httpData);
                MutableLiveData<Boolean> createSuccessValue = ExhibitionCreateStep3ViewModel.this.mutableCreateSuccess;
                Boolean success = Boolean.TRUE;
                createSuccessValue.setValue(success);
            }

            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExhibitionCreateStep3ViewModel.this.showLoading();
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                ExhibitionCreateStep3ViewModel.this.hideLoading();
            }
        });
    }
}
