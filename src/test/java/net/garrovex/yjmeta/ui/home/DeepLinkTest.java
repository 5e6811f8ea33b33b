/*
 * Drives SchemaRouter from a running home screen, both through the push extra at start and by
 * direct routeUrl calls, and checks which screen each route starts. Each routed screen is read off
 * with nextStarted, which takes that intent out of the queue, so each step sees only its own
 * start. Routes whose result is a dialog or nothing are checked after idling the main looper, so
 * anything posted to the main thread has run first.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.date.SchemaRouter;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;
import net.garrovex.yjmeta.ui.article.search.SearchActivity;
import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity;
import net.garrovex.yjmeta.ui.message.MessageActivity;
import net.garrovex.yjmeta.ui.mine.collect.MyCollectActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeGoodDetailActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeHistoryActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;
import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Deep links: the home screen's "push" extra goes to SchemaRouter, which opens the route's screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends HomeTestCase {

    /**
     * Builds, sets up and registers home with the link in push, so HomeTestCase destroys it after
     * the test.
     */
    private static HomeActivity homeWithPush(String push) {
        return home(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("push", push)).get();
    }

    @Test
    public void pushOpensItsScreenAndEachRouteItsOwn() {
        // Home's start routes the push by itself, so the message screen is the first screen
        // started.
        HomeActivity home = homeWithPush("yjmeta://message");
        nextStarted(home, MessageActivity.class);

        // Pairs of link and expected screen. They cover a search keyword, numeric ids, bare hosts,
        // and a plain https address, which also opens the in-app browser.
        Object[][] routes = {
                {"yjmeta://search/藏品", SearchActivity.class},
                {"yjmeta://article/13", ArticleDetailActivity.class},
                {"yjmeta://nft_account_home", WrtListActivity.class},
                {"yjmeta://mall_goods/1", ExchangeGoodDetailActivity.class},
                {"yjmeta://mall", ExchangeMallActivity.class},
                {"yjmeta://mall_history", ExchangeHistoryActivity.class},
                {"yjmeta://collect", MyCollectActivity.class},
                {"yjmeta://platform", UserPlatformListActivity.class},
                {"yjmeta://exhibition/2", ExhibitionVisitActivity.class},
                {"https://example.com/a", BrowserActivity.class},
        };
        // Each link must start exactly its own screen. A route that started two screens would
        // leave one in the queue, and the next pair's class check would fail on it.
        for (Object[] route : routes) {
            SchemaRouter.INSTANCE.routeUrl(home, (String) route[0]);
            nextStarted(home, (Class<? extends Activity>) route[1]);
        }
        SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://webview/https://example.com/page?x=1");
        assertEquals("https://example.com/page?x=1", nextStarted(home, BrowserActivity.class).getStringExtra("url"));

        // nft starts no screen. The check is that a dialog is showing once the main looper has
        // run.
        SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://nft/n1");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unknownHostOrMissingPathOpensNothing() {
        // An unknown host in push starts nothing, even after posted work has run.
        HomeActivity home = homeWithPush("yjmeta://nowhere/1");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
        // These hosts need a path segment; given none, each must neither start a screen nor show a
        // dialog.
        for (String host : new String[] {"article", "mall_goods", "nft", "webview", "exhibition"}) {
            SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://" + host);
        }
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        // without a keyword the search opens empty, as from the article tab
        SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://search");
        // A bare search link still opens the search screen, with the keyword extra present as the
        // empty string rather than absent.
        assertEquals("", nextStarted(home, SearchActivity.class).getStringExtra("keyword"));
    }
}
