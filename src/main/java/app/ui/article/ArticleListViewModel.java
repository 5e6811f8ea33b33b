package app.ui.article;

import android.os.Bundle;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import h.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.garrovex.yjmeta.http.api.cms.CmsArticleListApi;
import net.garrovex.yjmeta.http.model.ArticleEntity;
import net.garrovex.yjmeta.http.model.HttpCacheManager;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0010\u001a\u00020\u0011J\u0006\u0010\u0012\u001a\u00020\u0011R \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0013\u0010\f\u001a\u0004\u0018\u00010\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleListFragmentVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "arguments", "Landroid/os/Bundle;", "(Landroid/os/Bundle;)V", "data", "", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "getData", "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "id", "", "getId", "()Ljava/lang/String;", "onLoadMore", "", "onRefresh", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ArticleListViewModel extends BaseViewModel {
    @NotNull
    private List<ArticleEntity> articles;
    @Nullable
    private final String categoryId;

    public ArticleListViewModel(@Nullable Bundle bundle) {
        this.categoryId = bundle == null ? null : bundle.getString("id");
        this.articles = new ArrayList<>();
    }

    @NotNull
    public final List<ArticleEntity> getArticles() {
        return this.articles;
    }

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void onLoadMore() {
        HttpRequest request = EasyHttp.get(this);
        CmsArticleListApi api = new CmsArticleListApi();
        String value = this.getCategoryId();
        // without a category id the default list is requested
        int useDefault = 0;
        if (value == null || StringsKt.isBlank(value)) {
            useDefault = 1;
        }
        value = useDefault != 0 ? "DEF" : "TPC";
        api.setType(value);
        api.setCategoryId(this.getCategoryId());
        value = !this.getArticles().isEmpty() ? CollectionsKt.last(this.getArticles()).getId() : "0";
        api.setLastId(value);
        Unit unit = Unit.INSTANCE;
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<List<ArticleEntity>>>() {

            @Override
            public void onEnd(@Nullable Call call) {
                super.onEnd(call);
                ArticleListViewModel.this.hideLoading();
            }

            public void onSucceed(@NotNull HttpData<List<ArticleEntity>> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onSucceed(result);
                List<ArticleEntity> list = ArticleListViewModel.this.getArticles();
                List<ArticleEntity> received = result.getData();
                if (received == null) {
                    received = new ArrayList<>();
                }
                list.addAll(received);
                ArticleListViewModel.this.finishLoad();
                BaseViewModel viewModel = ArticleListViewModel.this;
                List<ArticleEntity> page = result.getData();
                boolean noMoreData = true;
                if (page == null || !page.isEmpty()) {
                    noMoreData = false;
                }
                viewModel.setNoMoreData(noMoreData);
            }
        });
    }

    public final void onRefresh() {
        CmsArticleListApi api = new CmsArticleListApi();
        String value = this.getCategoryId();
        int useDefault = 0;
        if (value == null || StringsKt.isBlank(value)) {
            useDefault = 1;
        }
        value = useDefault != 0 ? "DEF" : "TPC";
        api.setType(value);
        api.setCategoryId(this.getCategoryId());
        api.setLastId("0");
        HttpCallback<HttpData<List<ArticleEntity>>> callback = new HttpCallback<HttpData<List<ArticleEntity>>>() {

            @Override
            public void onSucceed(@Nullable HttpData<List<ArticleEntity>> data, boolean fromCache) {
                super.onSucceed(data, fromCache);
                if (!fromCache && data != null) {
                    HttpCacheManager.INSTANCE.putCache(api, data);
                }
            }

            @Override
            public void onEnd(@Nullable Call call) {
                super.onEnd(call);
                ArticleListViewModel.this.hideLoading();
            }

            public void onSucceed(@NotNull HttpData<List<ArticleEntity>> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onSucceed(result);
                ArticleListViewModel.this.getArticles().clear();
                List<ArticleEntity> list = ArticleListViewModel.this.getArticles();
                List<ArticleEntity> received = result.getData();
                if (received == null) {
                    received = new ArrayList<>();
                }
                list.addAll(received);
                ArticleListViewModel.this.finishLoad();
                BaseViewModel viewModel = ArticleListViewModel.this;
                List<ArticleEntity> page = result.getData();
                boolean noMoreData = true;
                if (page == null || !page.isEmpty()) {
                    noMoreData = false;
                }
                viewModel.setNoMoreData(noMoreData);
            }
        };
        HttpCacheManager manager = HttpCacheManager.INSTANCE;
        Type type = EasyConfig.getInstance().getHandler().getType(callback);
        Intrinsics.checkNotNullExpressionValue(type, "getInstance().handler.getType(listener)");
        Object cached = manager.getCache(api, type);
        if (cached != null) {
            callback.onSucceed((HttpData<List<ArticleEntity>>) cached, true);
        }
        ((GetRequest) EasyHttp.get(this).api(api)).request(callback);
    }

    public final void setArticles(@NotNull List<ArticleEntity> articles) {
        Intrinsics.checkNotNullParameter(articles, "<set-?>");
        this.articles = articles;
    }
}
