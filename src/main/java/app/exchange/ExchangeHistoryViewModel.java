package app.exchange;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.jvm.internal.Intrinsics;
import h.Metadata;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaPTMallHisApi;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0010\u001a\u00020\u0011J\u0006\u0010\u0012\u001a\u00020\u0011R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR \u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013", d2 = {"Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeHistoryVM;",
        "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "contactUsLink", "", "getContactUsLink",
        "()Ljava/lang/String;", "setContactUsLink", "(Ljava/lang/String;)V", "data", "",
        "Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallHisApi$ExchangeHistoryGoodEntity;", "getData",
        "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "onLoadMore", "", "onRefresh", "app_release"}, k = 1, mv = {1,
        5, 1}, xi = 48)
public final class ExchangeHistoryViewModel extends BaseViewModel {
    @e_2
    private List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> data = new ArrayList<>();
    @e_2
    private String contactUsLink = "";

    @e_2
    public final String getContactUsLink() {
        return this.contactUsLink;
    }

    public final void setContactUsLink(@e_2 String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactUsLink = str;
    }

    @e_2
    public final List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> getData() {
        return this.data;
    }

    public final void setData(@e_2 List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }

    public final void onRefresh() {
        HttpRequest request = EasyHttp.get(this);
        UsaPTMallHisApi api = new UsaPTMallHisApi();
        api.setLastId("0");
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<UsaPTMallHisApi.ExchangeHistoryEntity>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExchangeHistoryViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<UsaPTMallHisApi.ExchangeHistoryEntity> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onSucceed(result);
                ExchangeHistoryViewModel exchangeHistoryViewModel = ExchangeHistoryViewModel.this;
                UsaPTMallHisApi.ExchangeHistoryEntity entity = result.getData();
                String str = "";
                if (entity != null) {
                    String link = entity.getContactUsLink();
                    if (link != null) {
                        str = link;
                    }
                }
                exchangeHistoryViewModel.setContactUsLink(str);
                ExchangeHistoryViewModel.this.getData().clear();
                List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> it = ExchangeHistoryViewModel.this.getData();
                UsaPTMallHisApi.ExchangeHistoryEntity pageEntity = result.getData();
                List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> page = pageEntity == null ? null : pageEntity.getList();
                it.addAll(page == null ? new ArrayList<UsaPTMallHisApi.ExchangeHistoryGoodEntity>() : page);
                ExchangeHistoryViewModel.this.showComplete();
                UsaPTMallHisApi.ExchangeHistoryEntity latest = result.getData();
                boolean noMoreData = true;
                List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> latestList;
                if (latest == null || (latestList = latest.getList()) == null || !latestList.isEmpty()) {
                    noMoreData = false;
                }
                ExchangeHistoryViewModel.this.setNoMoreData(noMoreData);
            }
        });
    }

    public final void onLoadMore() {
        HttpRequest request = EasyHttp.get(this);
        UsaPTMallHisApi api = new UsaPTMallHisApi();
        api.setLastId(!getData().isEmpty() ? CollectionsKt.last(getData()).getId() : "0");
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<UsaPTMallHisApi.ExchangeHistoryEntity>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                ExchangeHistoryViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<UsaPTMallHisApi.ExchangeHistoryEntity> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onSucceed(result);
                List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> list = ExchangeHistoryViewModel.this.getData();
                UsaPTMallHisApi.ExchangeHistoryEntity entity = result.getData();
                List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> f = entity == null ? null : entity.getList();
                if (f == null) {
                    f = new ArrayList<>();
                }
                list.addAll(f);
                ExchangeHistoryViewModel.this.showComplete();
                UsaPTMallHisApi.ExchangeHistoryEntity latest = result.getData();
                boolean noMoreData = true;
                List<UsaPTMallHisApi.ExchangeHistoryGoodEntity> latestList;
                if (latest == null || (latestList = latest.getList()) == null || !latestList.isEmpty()) {
                    noMoreData = false;
                }
                ExchangeHistoryViewModel.this.setNoMoreData(noMoreData);
            }
        });
    }
}
