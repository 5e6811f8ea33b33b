package app.happen;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import h.Metadata;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.http.HttpCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;
import net.garrovex.yjmeta.http.model.HttpCacheManager;

import okhttp3.Call;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0011\u001a\u00020\u00122\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005J\u0006\u0010\u0013\u001a\u00020\u0012J\u0006\u0010\u0014\u001a\u00020\u0012R\u001a\u0010\u0003\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR \u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00060\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0015", d2 = {"Lnet/garrovex/yjmeta/ui/happen/HappenFragmentVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "_addDataChange", "Landroidx/lifecycle/MutableLiveData;", "", "Lnet/garrovex/yjmeta/http/api/cms/CmsHappenListApi$Bean;", "addDataChange", "Landroidx/lifecycle/LiveData;", "getAddDataChange", "()Landroidx/lifecycle/LiveData;", "data", "", "getData", "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "notifyDataByEvent", "", "onLoadMore", "onRefresh", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class HappenFragmentVM extends app.titlebar.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    private java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean> data = new ArrayList<>();
    private final androidx.lifecycle.MutableLiveData<java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean>> addDataChangeMutable = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.LiveData<java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean>> addDataChange = addDataChangeMutable;
    
    public HappenFragmentVM() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean> getData() {
        return data;
    }
    
    public final void setData(@org.jetbrains.annotations.NotNull()
    java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean> data) {
        this.data = data;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean>> getAddDataChange() {
        return addDataChange;
    }
    
    /**
     * 通知列表刷新
     */
    public final void notifyDataByEvent(@org.jetbrains.annotations.NotNull()
    java.util.List<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean> data) {
        if (!data.isEmpty()) {
            // A full page replaces the list, a partial page is prepended
            if (data.size() == Integer.parseInt(new CmsHappenListApi().getPageSize())) {
                this.data.clear();
                this.data.addAll(data);
                notifyDataChanged();
            } else {
                // The event's entries may continue this list's first time group: keep one header
                if (!this.data.isEmpty() && Objects.equals(this.data.get(0).getGroupKey(), CollectionsKt.last(data).getGroupKey())) {
                    this.data.get(0).setShowTimeGroup(false);
                }
                this.data.addAll(0, data);
                addDataChangeMutable.setValue(data);
            }
        }
    }
    
    /**
     * 下拉刷新
     */
    public final void onRefresh() {
        CmsHappenListApi api = new CmsHappenListApi();
        api.setType("0");
        HttpCallback<CmsHappenListApi.HappenEntity> callback = new HttpCallback<CmsHappenListApi.HappenEntity>() {
            @Override
            public void onStart(@Nullable Call call) {
                super.onStart(call);
                showLoading();
            }

            @Override
            public void onSucceed(@NotNull CmsHappenListApi.HappenEntity result) {
                super.onSucceed(result);
                List<CmsHappenListApi.Bean> list = result.getList();
                if (list != null) {
                    if (list.size() == Integer.parseInt(api.getPageSize())) {
                        getData().clear();
                        getData().addAll(list);
                    } else {
                        // Merge the time group where the new items meet the existing first item
                        if (!getData().isEmpty() && !list.isEmpty()) {
                            if (Objects.equals(getData().get(0).getGroupKey(), CollectionsKt.last(list).getGroupKey())) {
                                getData().get(0).setShowTimeGroup(false);
                            } else {
                                CollectionsKt.last(list).setGroupEnd(true);
                            }
                        }
                        getData().addAll(0, list);
                    }
                    CmsHappenListApi.HappenEntity cacheEntity = result.toCache(getData()
                            .subList(0, getData().size() < 30 ? getData().size() : 30));
                    api.setCursorId("");
                    HttpCacheManager.INSTANCE.putCache(api, cacheEntity);
                    notifyDataChanged();
                }
            }

            @Override
            public void onSucceed(@NotNull CmsHappenListApi.HappenEntity result, boolean cached) {
                if (cached) {
                    getData().clear();
                    List<CmsHappenListApi.Bean> list = result.getCacheList();
                    getData().addAll(list == null ? new ArrayList<>() : list);
                    notifyDataChanged();
                } else {
                    super.onSucceed(result, false);
                }
            }
        };
        Type type = EasyConfig.getInstance().getHandler().getType(callback);
        Object cache = HttpCacheManager.INSTANCE.getCache(api, type);
        if (cache != null) {
            callback.onSucceed((CmsHappenListApi.HappenEntity) cache, true);
        }
        HttpRequest request = EasyHttp.get(this);
        api.setCursorId(!getData().isEmpty() ? CollectionsKt.first(getData()).getId() : "0");
        ((GetRequest) request.api(api)).request(callback);
    }
    
    /**
     * 上拉加载
     */
    public final void onLoadMore() {
        HttpRequest request = EasyHttp.get(this);
        CmsHappenListApi api = new CmsHappenListApi();
        api.setType("1");
        api.setCursorId(!getData().isEmpty() ? CollectionsKt.last(getData()).getId() : "0");
        ((GetRequest) request.api(api)).request(new HttpCallback<CmsHappenListApi.HappenEntity>() {
            @Override
            public void onStart(@Nullable Call call) {
                super.onStart(call);
                showLoading();
            }

            @Override
            public void onSucceed(@NotNull CmsHappenListApi.HappenEntity result) {
                super.onSucceed(result);
                List<CmsHappenListApi.Bean> list = result.getList();
                if (list != null) {
                    // Merge the time group where the existing last item meets the new items
                    if (!getData().isEmpty() && !list.isEmpty() && Objects.equals(CollectionsKt.last(getData()).getGroupKey(), list.get(0).getGroupKey())) {
                        CollectionsKt.last(getData()).setGroupEnd(false);
                        list.get(0).setShowTimeGroup(false);
                    }
                }
                getData().addAll(list == null ? new ArrayList<>() : list);
                notifyDataChanged();
                List<?> page = (List<?>) result.getData();
                setNoMoreData(page != null && page.isEmpty());
            }
        });
    }
}
