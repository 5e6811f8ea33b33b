package app.ui.mine.collect;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import h.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.garrovex.yjmeta.http.api.cms.CmsFavArticlesApi;
import net.garrovex.yjmeta.http.model.ArticleEntity;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\n\u001a\u00020\u000bJ\u0006\u0010\f\u001a\u00020\u000bR \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\r", d2 = {"Lnet/garrovex/yjmeta/ui/mine/collect/MyCollectArticleFragmentVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "data", "", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "getData", "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "onLoadMore", "", "onRefresh", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class CollectArticleViewModel extends BaseViewModel {

    @NotNull
    private List<ArticleEntity> articles = new ArrayList();

    @NotNull
    public final List<ArticleEntity> getArticles() {
        return this.articles;
    }

    public final void onLoadMore() {
        HttpRequest client = EasyHttp.get(this);
        CmsFavArticlesApi cmsFavArticlesApi = new CmsFavArticlesApi();
        // continue from the last loaded article
        cmsFavArticlesApi.setLastId(!getArticles().isEmpty() ? CollectionsKt.last(getArticles()).getId() : "0");
        Unit unit = Unit.INSTANCE;
        GetRequest request = (GetRequest) client.api(cmsFavArticlesApi);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onStart(@Nullable Call call) {
                super.onStart(call);
                CollectArticleViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(Object obj) {
                onSucceed((HttpData) obj);
            }

            public void onSucceed(@NotNull HttpData<List<ArticleEntity>> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed((Object) httpData);
                List<ArticleEntity> articles = CollectArticleViewModel.this.getArticles();
                List<ArticleEntity> items = httpData.getData();
                if (items == null) {
                    items = new ArrayList<>();
                }
                articles.addAll(items);
                CollectArticleViewModel.this.notifyDataChanged();
                CollectArticleViewModel collectArticleViewModel = CollectArticleViewModel.this;
                List<ArticleEntity> resultItems = httpData.getData();
                collectArticleViewModel.setNoMoreData(resultItems == null ? false : resultItems.isEmpty());
            }
        };
        request.request(httpCallback);
    }

    public final void onRefresh() {
        HttpRequest client = EasyHttp.get(this);
        CmsFavArticlesApi cmsFavArticlesApi = new CmsFavArticlesApi();
        cmsFavArticlesApi.setLastId("0");
        Unit unit = Unit.INSTANCE;
        GetRequest request = (GetRequest) client.api(cmsFavArticlesApi);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onStart(@Nullable Call call) {
                super.onStart(call);
                CollectArticleViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(Object obj) {
                onSucceed((HttpData) obj);
            }

            public void onSucceed(@NotNull HttpData<List<ArticleEntity>> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed((Object) httpData);
                CollectArticleViewModel.this.getArticles().clear();
                List<ArticleEntity> articles = CollectArticleViewModel.this.getArticles();
                List<ArticleEntity> items = httpData.getData();
                if (items == null) {
                    items = new ArrayList<>();
                }
                articles.addAll(items);
                CollectArticleViewModel.this.notifyDataChanged();
                CollectArticleViewModel collectArticleViewModel = CollectArticleViewModel.this;
                List<ArticleEntity> resultItems = httpData.getData();
                collectArticleViewModel.setNoMoreData(resultItems == null ? false : resultItems.isEmpty());
            }
        };
        request.request(httpCallback);
    }

    public final void setArticles(@NotNull List<ArticleEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.articles = list;
    }
}
