/*
 * Checks the exchange history: the first page shows one row, one extra load reaches an empty page
 * that ends paging, the title bar opens the contact page, and a fresh view model's onLoadMore
 * still fetches the first page.
 */
package net.garrovex.yjmeta.ui.mine.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.exchange.ExchangeHistoryViewModel;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the exchange list with paging (ends on an empty page) and the contact-us link. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeHistoryActivityTest extends MallTestCase {

    @Test
    public void listsTheExchangesPagesToAnEmptyPageAndOpensContactUs() {
        logIn("1200", "3");
        ExchangeHistoryActivity history = launch(ExchangeHistoryActivity.class,
                host -> ExchangeHistoryActivity.Companion.start(host));
        View root = history.getWindow().getDecorView();
        waitUntil(() -> itemCount(root, R.id.rv_exchange_history) == 1);

        ExchangeHistoryViewModel viewModel = new ViewModelProvider(history).get(ExchangeHistoryViewModel.class);
        // The short first page is not yet the end. One onLoadMore fetches an empty page, which
        // sets noMoreData, giving two history requests in all and still one row.
        assertEquals(Boolean.FALSE, viewModel.getNoMoreData().getValue());
        viewModel.onLoadMore();
        waitUntil(() -> Boolean.TRUE.equals(viewModel.getNoMoreData().getValue()));
        assertEquals(2, server.requestCount("usa/ptmall/his"));
        assertEquals(1, itemCount(root, R.id.rv_exchange_history));

        // The title bar's right view is the contact-us link; the browser intent's url must end in
        // /h5/contact.
        click(history.getTitleBar().getRightView());
        Intent browser = nextStarted(history, BrowserActivity.class);
        assertTrue(browser.getStringExtra("url").endsWith("/h5/contact"));

        // load more before any page (a failed first refresh) asks for the first page
        ExchangeHistoryViewModel empty = new ExchangeHistoryViewModel();
        empty.onLoadMore();
        waitUntil(() -> empty.getData().size() == 1);
    }
}
