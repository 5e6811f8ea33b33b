/*
 * Checks three rules beneath the article lists without the full screens. The adapter test binds
 * one row per itemType and checks which image views each layout contains. The view model tests
 * drive refresh and load more directly and read the articles and the no-more-data flag. The cache
 * test expects a second view model to show the first one's page at once, before any looper turn.
 */
package net.garrovex.yjmeta.ui.article;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.titlebar.AppAdapter;
import app.ui.article.ArticleAdapter;
import app.ui.article.ArticleListViewModel;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.http.model.ArticleEntity;

/** The rules the article lists rest on: layout by mode, the end of paging, the cached page first. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListRulesTest extends BackendTestCase {

    @Test
    public void itemModePicksItsLayout() {
        // Five items that differ only in itemType, each with three images, so the chosen layout
        // alone decides which image views exist; item a has no itemType, and the table expects it
        // to lay out like type 0.
        List<ArticleEntity> items = new Gson().fromJson("["
                + "{id:'a',title:'none',images:['x','y','z']},"
                + "{id:'b',title:'text',itemType:0,images:['x','y','z']},"
                + "{id:'c',title:'big',itemType:1,images:['x','y','z']},"
                + "{id:'d',title:'three',itemType:2,images:['x','y','z']},"
                + "{id:'e',title:'left',itemType:3,images:['x','y','z']}]",
                new TypeToken<List<ArticleEntity>>() { }.getType());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArticleAdapter adapter = new ArticleAdapter(activity, ArticleAdapter.TYPE_HOME);
        list.setAdapter(adapter);
        adapter.setData(items);

        // {big, left, mid, right} expected per item
        boolean[][] images = {
                {false, false, false, false},
                {false, false, false, false},
                {true, false, false, false},
                {false, true, true, true},
                {false, true, false, false}};
        // createViewHolder and bindViewHolder use the adapter's view type for position i, the same
        // route a RecyclerView takes; item d (type 2) must then hold the left, mid and right
        // images but no big one.
        for (int i = 0; i < items.size(); i++) {
            AppAdapter<ArticleEntity>.AppViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            assertEquals(items.get(i).getTitle(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            int[] ids = {R.id.iv_article_item_big, R.id.iv_article_item_left, R.id.iv_article_item_mid, R.id.iv_article_item_right};
            for (int k = 0; k < ids.length; k++) {
                if (images[i][k]) {
                    assertNotNull("item " + i + " view " + k, row.findViewById(ids[k]));
                } else {
                    // Absence is checked too, so a layout that gains an extra image view fails.
                    assertNull("item " + i + " view " + k, row.findViewById(ids[k]));
                }
            }
        }
    }

    @Test
    public void loadMoreOnTheLastPageEndsPaging() {
        Bundle arguments = new Bundle();
        arguments.putString("id", "c3"); // channel c3 holds three articles
        ArticleListViewModel viewModel = new ArticleListViewModel(arguments);
        viewModel.onRefresh();
        waitFor("first page", () -> viewModel.getArticles().size() == 3);
        // The first page leaves the flag false even though all three articles came back; the end
        // is signalled only once load more runs, and the list must stay at three.
        assertEquals(Boolean.FALSE, viewModel.getNoMoreData().getValue());

        viewModel.onLoadMore();
        waitFor("end of the list", () -> Boolean.TRUE.equals(viewModel.getNoMoreData().getValue()));
        assertEquals(3, viewModel.getArticles().size());

        // load more before any page asks for the first page
        ArticleListViewModel empty = new ArticleListViewModel(arguments);
        // A count of three shows that load more started from the first page rather than asking for
        // a second one.
        empty.onLoadMore();
        waitFor("first page by load more", () -> empty.getArticles().size() == 3);
    }

    @Test
    public void cachedPageShowsBeforeTheNetworkAnswers() {
        ArticleListViewModel first = new ArticleListViewModel(null);
        first.onRefresh();
        waitFor("first answer", () -> first.getArticles().size() == 10);

        ArticleListViewModel second = new ArticleListViewModel(null);
        // A fresh view model with the same null arguments must fill its list during refresh, from
        // the cached answer of the first one, with article 14 at the top.
        second.onRefresh();
        // no looper turn yet, so nothing from the network can have arrived
        assertEquals(10, second.getArticles().size());
        assertEquals("14", second.getArticles().get(0).getId());
    }
}
