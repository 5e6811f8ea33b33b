/*
 * Checks that app links raised inside the in-app browser reach their screens by the system's
 * route. The browser starts an intent, the package manager must resolve it to the splash screen,
 * the splash screen finishes and starts home, and home opens the target. throughStart covers the
 * middle hops and returns home's intent. The test builds home from the first link, then hands the
 * second link to that same running home through newIntent. linkTap gives the web view client a
 * request shaped like a user's tap.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import app.date.WebViewJsBridge;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.activity.SplashActivity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;
import net.garrovex.yjmeta.widget.BrowserView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

/** The app's own links from a page: the system picks the start, which hands them to home's router. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest extends HomeTestCase {

    /** The home intent the start makes of a link the page sent on. */
    private static Intent throughStart(Intent link) {
        // Resolution goes through the manifest's intent filters as Robolectric reads them, so a
        // yjmeta link has to match the splash screen's entry.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        // setup runs create, start and resume, so by the time get returns the splash screen has
        // already started its next screen and called finish.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        assertTrue(splash.isFinishing());
        // nextStarted waits for the started intent and checks it targets HomeActivity; that intent
        // is what home is then built from or given as a new intent.
        return nextStarted(splash, HomeActivity.class);
    }

    /**
     * The override path reads this request's getters. A main-frame, gestured, non-redirect GET
     * with no headers looks like an ordinary tap on a link.
     */
    private static WebResourceRequest linkTap(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void bridgeAndPageLinksOpenTheirScreens() {
        // Robolectric's web view fetches nothing, so the url extra only gives BrowserActivity a
        // start address to set its view up with.
        Intent url = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("url", "https://example.com/");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, url).setup().get();
        BrowserView view = page.findViewById(R.id.wv_browser_view);

        // The bridge is the object the view registered under JS_INTERFACE_NAME. Calling it
        // directly is what page script would do.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(view).getJavascriptInterface(BrowserView.JS_INTERFACE_NAME);
        bridge.yuanjing_openurl("yjmeta://mall");
        // The link leaves the browser as a started intent. Here home is a fresh screen built from
        // what the splash screen passed on.
        ActivityController<HomeActivity> home = home(throughStart(shadowOf(page).getNextStartedActivity()));
        nextStarted(home.get(), ExchangeMallActivity.class);

        // a link tapped in the page goes the same way; the running home screen gets it as a new intent
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, linkTap("yjmeta://exhibition/2")));
        // The running home is not rebuilt, so this checks that home routes a link that arrives
        // while it is already open.
        home.newIntent(throughStart(shadowOf(page).getNextStartedActivity()));
        // The path segment after the host, 2, arrives as the exhibition screen's id extra.
        assertEquals("2", nextStarted(home.get(), ExhibitionVisitActivity.class).getStringExtra("id"));
    }
}
