package app.exhibition;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.http.HttpCallback;

import h.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.garrovex.yjmeta.http.api.nft.NftUserNftAllListApi;
import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.NftEntity;
import net.garrovex.yjmeta.http.model.UserPlatformNftItemEntity;

import okhttp3.Call;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0018\u001a\u00020\u0019J\u000e\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u000eR\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\fR\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00070\u0011\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0013\u0010\u0014\u001a\u0004\u0018\u00010\u0015\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001c", d2 = {"Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionCreateStep2VM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "intent", "Landroid/content/Intent;", "(Landroid/content/Intent;)V", "_dataNftSelectedChange", "Landroidx/lifecycle/MutableLiveData;", "", "data", "", "Lnet/garrovex/yjmeta/http/api/nft/NftUserNftAllListApi$UserNftEntity;", "getData", "()Ljava/util/List;", "dataNftSelected", "Lnet/garrovex/yjmeta/http/model/UserPlatformNftItemEntity;", "getDataNftSelected", "dataNftSelectedChange", "Landroidx/lifecycle/LiveData;", "getDataNftSelectedChange", "()Landroidx/lifecycle/LiveData;", "exhibitionEntity", "Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "getExhibitionEntity", "()Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "getUserNftAllList", "", "updateSelectNftData", "item", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExhibitionCreateStep2VM extends app.titlebar.BaseViewModel {
    @org.jetbrains.annotations.Nullable()
    private final net.garrovex.yjmeta.http.model.ExhibitionEntity exhibitionEntity;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<net.garrovex.yjmeta.http.api.nft.NftUserNftAllListApi.UserNftEntity> data = new ArrayList<>();
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<net.garrovex.yjmeta.http.model.UserPlatformNftItemEntity> dataNftSelected = new ArrayList<>();
    /**
     * 选择 nft 状态修改
     */
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataNftSelectedChangeMutable = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.LiveData<java.lang.Boolean> dataNftSelectedChange = dataNftSelectedChangeMutable;
    
    public ExhibitionCreateStep2VM(@org.jetbrains.annotations.NotNull()
    android.content.Intent intent) {
        super();
        exhibitionEntity = intent.getParcelableExtra("key_exhibition");
    }
    
    @org.jetbrains.annotations.Nullable()
    public final net.garrovex.yjmeta.http.model.ExhibitionEntity getExhibitionEntity() {
        return exhibitionEntity;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<net.garrovex.yjmeta.http.api.nft.NftUserNftAllListApi.UserNftEntity> getData() {
        return data;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<net.garrovex.yjmeta.http.model.UserPlatformNftItemEntity> getDataNftSelected() {
        return dataNftSelected;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<java.lang.Boolean> getDataNftSelectedChange() {
        return dataNftSelectedChange;
    }
    
    /**
     * 获取用户 nft
     */
    public final void getUserNftAllList() {
        ((GetRequest) EasyHttp.get(this).api(new NftUserNftAllListApi())).request(new HttpCallback<HttpData<List<NftUserNftAllListApi.UserNftEntity>>>() {
            @Override
            public void onStart(@Nullable Call call) {
                super.onStart(call);
                showLoading();
            }

            @Override
            public void onSucceed(@NotNull HttpData<List<NftUserNftAllListApi.UserNftEntity>> result) {
                super.onSucceed(result);
                getData().clear();
                List<NftUserNftAllListApi.UserNftEntity> list = result.getData();
                getData().addAll(list == null ? new ArrayList<>() : list);
                if (!getData().isEmpty()) {
                    ExhibitionEntity entity = getExhibitionEntity();
                    boolean hasExhibitionNft = false;
                    if (entity != null) {
                        Collection<NftEntity> exhibitionNfts = entity.getNftList();
                        if (exhibitionNfts != null && !exhibitionNfts.isEmpty()) {
                            hasExhibitionNft = true;
                        }
                    }
                    if (hasExhibitionNft) {
                        // Mark the user's nfts that are already in the exhibition as selected
                        for (NftUserNftAllListApi.UserNftEntity userNft : getData()) {
                            Iterable<UserPlatformNftItemEntity> items = userNft.getNftList();
                            if (items == null) {
                                continue;
                            }
                            for (UserPlatformNftItemEntity item : items) {
                                for (NftEntity nft : getExhibitionEntity().getNftList()) {
                                    if (Objects.equals(item.getNftId(), nft.getNftId()) && Objects.equals(item.getPlatformId(), nft.getPlatformId())) {
                                        List<UserPlatformNftItemEntity> selected = getDataNftSelected();
                                        item.setSelected(true);
                                        selected.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
                dataNftSelectedChangeMutable.setValue(Boolean.TRUE);
                notifyDataChanged();
            }

            @Override
            public void onEnd(@Nullable Call call) {
                super.onEnd(call);
                hideLoading();
            }
        });
    }
    
    /**
     * 选择 nft 改变
     */
    public final void updateSelectNftData(@org.jetbrains.annotations.NotNull()
    net.garrovex.yjmeta.http.model.UserPlatformNftItemEntity item) {
        if (item.isSelected()) {
            dataNftSelected.add(item);
        } else {
            dataNftSelected.remove(item);
        }
        dataNftSelectedChangeMutable.setValue(Boolean.TRUE);
    }
}
