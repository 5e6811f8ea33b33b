/*
 * Keeps a topic list and an article list and fills them through EasyHttp GET requests whose
 * callbacks write into those lists. onRefresh sends two requests without waiting for either: one
 * replaces the topics and calls notifyDataChanged, the other loads "WRT_DEF" articles from last id
 * "0" and replaces the articles. onLoadMore asks for the page after the last held article and
 * appends it. Each article callback posts true to the LiveData, updates the no-more-data flag on
 * success, and calls finishLoad in onEnd.
 */
package app.ui.article.wrt.task;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import net.garrovex.yjmeta.http.api.cms.CmsArticleListApi;
import net.garrovex.yjmeta.http.api.cms.CmsWrtListApi;
import net.garrovex.yjmeta.http.model.ArticleEntity;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.TopicEntity;

import okhttp3.Call;

public final class WrtListViewModel extends BaseViewModel {

    /**
     * The getters hand out this same list object, so anything a caller does to it shows up here
     * too.
     */
    @m.e.a.e_2
    private List<TopicEntity> dataWrt = new ArrayList();

    @m.e.a.e_2
    private List<ArticleEntity> dataArticle = new ArrayList();

    /**
     * Only true is ever posted here, so observers react to each emission rather than to the value.
     */
    @m.e.a.e_2
    private final MutableLiveData<Boolean> mutableDataArticleChangeValue = new MutableLiveData<>();

    @m.e.a.e_2
    private final LiveData<Boolean> dataArticleChangeValue = mutableDataArticleChangeValue;

    @m.e.a.e_2
    public final List<ArticleEntity> getDataArticle() {
        return dataArticle;
    }

    @m.e.a.e_2
    public final LiveData<Boolean> getDataArticleChangeValue() {
        return dataArticleChangeValue;
    }

    @m.e.a.e_2
    public final List<TopicEntity> getDataWrt() {
        return dataWrt;
    }

    public final void onLoadMore() {
        // If the last held article has id "42", the request sends lastId "42"; with no articles it
        // sends "0", the same as a refresh.
        HttpRequest request = EasyHttp.get(this);
        CmsArticleListApi api = new CmsArticleListApi();
        api.setType("WRT_DEF");
        // continue after the last loaded article
        api.setLastId(!getDataArticle().isEmpty() ? CollectionsKt.last(getDataArticle()).getId() : "0");
        ((GetRequest) request.api(api)).request(new HttpCallback<HttpData<List<ArticleEntity>>>() {
            // 成功回调
            @Override
            public void onSucceed(@m.e.a.e_2 HttpData<List<ArticleEntity>> result) {
                super.onSucceed(result);
                List<ArticleEntity> list = getDataArticle();
                List<ArticleEntity> list2 = result.getData();
                // Null data counts as an empty page, so addAll never receives null.
                if (list2 == null) {
                    list2 = new ArrayList<ArticleEntity>();
                }
                list.addAll(list2);
                mutableDataArticleChangeValue.setValue(true);
                // Only a non-null empty page sets the flag: [] gives true, while null or [a] gives
                // false.
                setNoMoreData(result.getData() != null && result.getData().isEmpty());
            }

            @Override
            public void onEnd(@m.e.a.f_2 Call call) {
                // finishLoad sits in onEnd, not onSucceed, so it does not depend on the success
                // path.
                super.onEnd(call);
                // Only the article requests call finishRequest; the topic request has no onStart
                // override.
                finishLoad();
            }
        });
    }

    /**
     * Neither request waits for the other, so their callbacks can arrive in either order.
     */
    public final void onRefresh() {
        ((GetRequest) EasyHttp.get(this).api(new CmsWrtListApi()))
                .request(new HttpCallback<HttpData<List<TopicEntity>>>() {
                    // 成功回调
                    @Override
                    public void onSucceed(@m.e.a.e_2 HttpData<List<TopicEntity>> result) {
                        super.onSucceed(result);

                        // Clearing first makes a refresh replace the topics instead of appending
                        // to them.
                        getDataWrt().clear();

                        List<TopicEntity> list = getDataWrt();

                        List<TopicEntity> list2 = result.getData();
                        if (list2 == null) {
                            list2 = new ArrayList<TopicEntity>();
                        }
                        list.addAll(list2);

                        // Topic changes are signalled through notifyDataChanged, not the article
                        // LiveData.
                        notifyDataChanged();
                    }
                });

        HttpRequest request = EasyHttp.get(this);
        CmsArticleListApi api = new CmsArticleListApi();
        api.setType("WRT_DEF");
        // "0" fetches the first page and sets the anchor that later onLoadMore calls continue
        // from.
        api.setLastId("0");
        ((GetRequest) request.api(api))
                .request(new HttpCallback<HttpData<List<ArticleEntity>>>() {
                    // 成功回调
                    @Override
                    public void onSucceed(@m.e.a.e_2 HttpData<List<ArticleEntity>> result) {
                        super.onSucceed(result);
                        // Old articles are dropped only once new data arrives, so a failed refresh
                        // keeps them.
                        getDataArticle().clear();
                        List<ArticleEntity> list = getDataArticle();
                        List<ArticleEntity> list2 = result.getData();
                        if (list2 == null) {
                            list2 = new ArrayList<ArticleEntity>();
                        }
                        list.addAll(list2);
                        mutableDataArticleChangeValue.setValue(true);
                        setNoMoreData(result.getData() != null && result.getData().isEmpty());
                    }

                    @Override
                    public void onEnd(@m.e.a.f_2 Call call) {
                        super.onEnd(call);
                        finishLoad();
                    }
                });
    }

    /**
     * Swaps the reference, so later callbacks add to and clear the new list.
     */
    public final void setDataArticle(@m.e.a.e_2 List<ArticleEntity> list) {
        dataArticle = list;
    }

    public final void setDataWrt(@m.e.a.e_2 List<TopicEntity> list) {
        this.dataWrt = list;
    }
}
