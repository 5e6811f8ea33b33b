package app.ui.mine.collect;

import app.mobile.client.http.HttpCallback;
import app.titlebar.BaseViewModel;

import f.k.d.h_2;
import f.k.d.r.d_2;
import f.k.d.t.g_2;
import f.k.d.t.i_2;

import h.s2.g0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.garrovex.yjmeta.http.api.nft.NftFavExhibitionApi;
import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\n\u001a\u00020\u000bJ\u0006\u0010\f\u001a\u00020\u000bR \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\r", d2 = {"Lnet/garrovex/yjmeta/ui/mine/collect/MyCollectExhibitionFragmentVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "data", "", "Lnet/garrovex/yjmeta/http/model/ExhibitionEntity;", "getData", "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "onLoadMore", "", "onRefresh", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class CollectExhibitionViewModel extends BaseViewModel {
    @NotNull
    private List<ExhibitionEntity> exhibitions = new ArrayList();

    @NotNull
    public final List<ExhibitionEntity> getExhibitions() {
        return this.exhibitions;
    }

    public final void onLoadMore() {
        i_2 client = h_2.g(this);
        NftFavExhibitionApi nftFavExhibitionApi = new NftFavExhibitionApi();
        // continue from the last loaded exhibition
        nftFavExhibitionApi.setLastId(g0.a3(getExhibitions()).getId());
        Unit unit = Unit.INSTANCE;
        g_2 request = (g_2) client.e(nftFavExhibitionApi);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void Q0(@Nullable Call call) {
                d_2.a(this, call);
                CollectExhibitionViewModel.this.showLoading();
            }

            @Override
            public void E(Object obj) {
                E((HttpData) obj);
            }

            public void E(@NotNull HttpData<List<ExhibitionEntity>> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.E((Object) httpData);
                List<ExhibitionEntity> exhibitions = CollectExhibitionViewModel.this.getExhibitions();
                List<ExhibitionEntity> items = httpData.getData();
                if (items == null) {
                    items = new ArrayList<>();
                }
                exhibitions.addAll(items);
                CollectExhibitionViewModel.this.notifyDataChanged();
                BaseViewModel viewModel = CollectExhibitionViewModel.this;
                List<ExhibitionEntity> resultItems = httpData.getData();
                viewModel.setNoMoreData(resultItems == null ? false : resultItems.isEmpty());
            }
        };
        request.G(httpCallback);
    }

    public final void onRefresh() {
        i_2 client = h_2.g(this);
        NftFavExhibitionApi nftFavExhibitionApi = new NftFavExhibitionApi();
        nftFavExhibitionApi.setLastId("0");
        Unit unit = Unit.INSTANCE;
        g_2 request = (g_2) client.e(nftFavExhibitionApi);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void Q0(@Nullable Call call) {
                d_2.a(this, call);
                CollectExhibitionViewModel.this.showLoading();
            }

            @Override
            public void E(Object obj) {
                E((HttpData) obj);
            }

            public void E(@NotNull HttpData<List<ExhibitionEntity>> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.E((Object) httpData);
                CollectExhibitionViewModel.this.getExhibitions().clear();
                List<ExhibitionEntity> exhibitions = CollectExhibitionViewModel.this.getExhibitions();
                List<ExhibitionEntity> items = httpData.getData();
                if (items == null) {
                    items = new ArrayList<>();
                }
                exhibitions.addAll(items);
                CollectExhibitionViewModel.this.notifyDataChanged();
                BaseViewModel viewModel = CollectExhibitionViewModel.this;
                List<ExhibitionEntity> resultItems = httpData.getData();
                viewModel.setNoMoreData(resultItems == null ? false : resultItems.isEmpty());
            }
        };
        request.G(httpCallback);
    }

    public final void setExhibitions(@NotNull List<ExhibitionEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.exhibitions = list;
    }
}
