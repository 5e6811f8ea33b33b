/*
 * Walks the find tab. Home must first have fetched app init and filled ExhibitionVisitStore; only
 * then is tab 3 tapped. Tapping it starts FindActivity, which the test builds itself from the
 * started intent. The web view's shadow records loads and reloads, so the start address, refresh
 * and home buttons are checked through it. The page's JS bridge is then called directly to check
 * the toast, message dialog, external link and close.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.date.TokenStore;
import app.date.WebViewJsBridge;
import app.titlebar.ExhibitionVisitStore;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.find.FindActivity;
import net.garrovex.yjmeta.widget.BrowserView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The find tab's web page: the app-init address with the token, refresh, home and the page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class FindActivityTest extends HomeTestCase {

    @Test
    public void loadsTheInitPageWithTheTokenRefreshesGoesHomeAndAnswersThePage() {
        HomeActivity home = home(null).get();
        // The find page's address comes from the init answer, so the tab is tapped only once the
        // store holds it; a request count of 1 also shows home asked only once.
        waitUntil(() -> server.requestCount("usa/app/init") == 1 && ExhibitionVisitStore.INSTANCE.getBean() != null);
        ShadowLooper.idleMainLooper();
        tapTab(home, 3);
        FindActivity find = built(Robolectric.buildActivity(FindActivity.class, nextStarted(home, FindActivity.class)).setup()).get();
        ShadowWebView web = shadowOf((BrowserView) find.findViewById(R.id.wv_find));
        // The expected start address is the init url followed by ?yq_token= and the token
        // HomeTestCase signed in with.
        String first = ExhibitionVisitStore.INSTANCE.getBean().getUrl() + "?yq_token=" + TokenStore.INSTANCE.getToken();
        assertEquals(first, web.getLastLoadedUrl());

        click(find, R.id.iv_refresh);
        // Refresh reloads the current page instead of loading an address again, so exactly one
        // reload is recorded.
        assertEquals(1, web.getReloadInvocations());
        ((BrowserView) find.findViewById(R.id.wv_find)).loadUrl(server.baseUrl() + "h5/contact");
        // The view has moved on to another page; home must load the first address again, not stay
        // on that page.
        click(find, R.id.iv_home);
        assertEquals(first, web.getLastLoadedUrl());

        WebViewJsBridge page = (WebViewJsBridge) web.getJavascriptInterface(BrowserView.JS_INTERFACE_NAME);
        page.yuanjing_toast("你好");
        // The bridge's effects are checked only after the main looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals("你好", latestToast());
        page.yuanjing_msg("消息");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A plain https link leaves the app as ACTION_VIEW with the address as its data, not
        // through the in-app browser.
        page.yuanjing_openurl("https://example.com/x");
        Intent browser = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/x", browser.getDataString());
        page.yuanjing_close();
        assertTrue(find.isFinishing());
    }
}
