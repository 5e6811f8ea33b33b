/*
 * Opens the detail screen for article 14 as a logged-in user and checks its content and its three
 * actions. The intent built by the start helper is taken from the application shadow and reused to
 * build the activity, so the id extra arrives the way it does in the app. The favourite is
 * confirmed both on screen and through a separate favourites list request, and the like updates
 * its counter. Share must start a chooser that wraps a send intent whose text ends in the
 * article's path.
 */
package net.garrovex.yjmeta.ui.article;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.binding.ArticleDetailActivityBinding;
import app.date.TokenStore;
import app.http.HttpCallback;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.http.api.cms.CmsFavArticlesApi;
import net.garrovex.yjmeta.http.model.ArticleEntity;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;

/** Job 2 (and the ArticleDetailTask closure): the detail screen with favourite, like and share. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest extends BackendTestCase {

    @Test
    public void showsTheArticleAndItsFavouriteLikeAndShare() {
        // The requests that follow carry a token the test server issued for this phone, so the
        // favourite and the like are made as that user.
        TokenStore.INSTANCE.setToken(server.tokenFor("13800000001"));
        Application app = RuntimeEnvironment.getApplication();
        ArticleDetailActivity.Companion.start(app, "14");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("14", intent.getStringExtra("id"));

        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // getArticle is null until the detail answer arrives, so the view checks wait for it.
        waitFor("article", () -> activity.getArticle() != null);
        ArticleDetailActivityBinding binding = activity.getViewBinding();
        assertEquals("数字藏品的版权边界在哪里", binding.tvArticleDetailTitle.getText().toString());
        assertEquals("数字藏品", binding.tvArticleDetailTopicName.getText().toString());
        // The label is formatted with the count: 0 before the click, 1 after it.
        assertEquals(activity.getString(R.string.articles_detail_fav, 0), binding.tvArticleDetailFav.getText().toString());

        binding.llArticleDetailFav.performClick();
        waitFor("favourite", () -> activity.getArticle().isFav());
        assertEquals(activity.getString(R.string.articles_detail_fav, 1), binding.tvArticleDetailFav.getText().toString());
        // the favourites list now holds the article
        List<ArticleEntity> favourites = new ArrayList<>();
        ((GetRequest) EasyHttp.get(activity).api(new CmsFavArticlesApi()))
                .request(new HttpCallback<HttpData<List<ArticleEntity>>>() {
                    @Override
                    public void onSucceed(HttpData<List<ArticleEntity>> result) {
                        favourites.addAll(result.getData());
                    }
                });
        // The callback fills the list only when the answer arrives, so an empty list means no
        // answer yet; its first entry must then be article 14.
        waitFor("favourites", () -> !favourites.isEmpty());
        assertEquals("14", favourites.get(0).getId());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the @SingleClick interval
        binding.llArticleDetailZan.performClick();
        waitFor("like", () -> activity.getArticle().isZan());
        assertEquals(activity.getString(R.string.articles_detail_zan, 1), binding.tvArticleDetailZan.getText().toString());

        // The same wait as before the like, so the share click is not dropped by the click
        // interval.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        binding.llArticleDetailShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/article/14"));
    }
}
