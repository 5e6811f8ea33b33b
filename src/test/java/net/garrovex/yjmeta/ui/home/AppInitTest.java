/*
 * Checks that an UpdateUserInfoEvent makes the home screen run the app init request again. The
 * home screen's start runs it once, and posting the event must run it a second time. After that,
 * the stored bean's url must begin with the test server's base url, and its token must be the one
 * TokenStore holds.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.date.TokenStore;
import app.titlebar.ExhibitionVisitStore;
import net.garrovex.yjmeta.event.UpdateUserInfoEvent;
import net.garrovex.yjmeta.http.api.usa.UsaAppInitApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App init: an UpdateUserInfoEvent makes the home screen ask for it; its answer is kept. */
@RunWith(RobolectricTestRunner.class)
public class AppInitTest extends HomeTestCase {

    @Test
    public void userInfoEventRunsTheAppInitWhichKeepsBeanAndToken() {
        countUserInfoEvents();
        home(null);
        waitUntil(() -> refreshed == 1);
        assertEquals(1, server.requestCount("usa/app/init"));

        EventBus.getDefault().post(new UpdateUserInfoEvent());
        waitUntil(() -> refreshed == 2);
        // Each counted refresh matches one usa/app/init request, so the event caused exactly one
        // more request.
        assertEquals(2, server.requestCount("usa/app/init"));
        UsaAppInitApi.Bean bean = ExhibitionVisitStore.INSTANCE.getBean();
        assertTrue(bean.getUrl().startsWith(server.baseUrl()));
        // The token from the init answer is written into TokenStore, so both stores hold the same
        // value.
        assertEquals(bean.getToken(), TokenStore.INSTANCE.getToken());
    }
}
