/*
 * Checks the polling that HomeActivity runs for the happen feed. A cache of 34 entries is seeded,
 * an event subscriber is registered, and then the home screen is started. Its first answer must
 * post an empty HappenListEvent, cut the cache to 30 entries and leave the happen tab item
 * unselected. A new entry added on the server is fetched only after a full minute of looper time.
 * It then arrives in the second event, marks the tab and becomes the cache's first entry, while
 * the cache stays at 30.
 */
package net.garrovex.yjmeta.ui.happen;

import static net.garrovex.yjmeta.ui.article.ArticlesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.garrovex.yjmeta.event.HappenListEvent;
import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;
import net.garrovex.yjmeta.http.model.HttpCacheManager;
import net.garrovex.yjmeta.ui.article.ArticlesTestSupport;
import net.garrovex.yjmeta.ui.home.HomeActivity;

/** Job 6: HomeActivity polls the happen feed, caches at most 30, posts HappenListEvent, marks the tab. */
@RunWith(RobolectricTestRunner.class)
public class HappenPollingTest extends BackendTestCase {

    /**
     * Collects every HappenListEvent posted while it is registered, so each poll answer can be
     * counted and read.
     */
    public static final class Events {
        final List<HappenListEvent> received = new ArrayList<>();

        @Subscribe
        public void onEvent(HappenListEvent event) {
            received.add(event);
        }
    }

    /**
     * The cache is keyed by a request whose type is "0", so putCache and getCache here must build
     * the same request to reach the same entry.
     */
    private static CmsHappenListApi cacheKey() {
        CmsHappenListApi api = new CmsHappenListApi();
        api.setType("0");
        return api;
    }

    private static List<CmsHappenListApi.Bean> cached() {
        CmsHappenListApi.HappenEntity entity = (CmsHappenListApi.HappenEntity)
                HttpCacheManager.INSTANCE.getCache(cacheKey(), CmsHappenListApi.HappenEntity.class);
        return entity.getCacheList();
    }

    @Test
    public void pollsEveryMinuteAfterAnAnswerAndKeepsThirty() {
        // a cache of 34 entries, the newest being the feed's newest ("14")
        CmsHappenListApi.HappenEntity seed = new Gson().fromJson("{code:200,data:[]}", CmsHappenListApi.HappenEntity.class);
        List<CmsHappenListApi.Bean> beans = new ArrayList<>();
        for (int i = 0; i < 34; i++) {
            // For i below 14 the ids run from 14 down to 1, and then from old14 to old33; the
            // first 14 share one group key and the other 20 share another, which gives 34 entries.
            String id = i < 14 ? String.valueOf(14 - i) : "old" + i;
            beans.add(new Gson().fromJson("{id:'" + id + "',groupKey:'2024-05-0" + (i < 14 ? 3 : 1) + "',title:'t" + i + "'}",
                    CmsHappenListApi.Bean.class));
        }
        HttpCacheManager.INSTANCE.putCache(cacheKey(), seed.toCache(beans));
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Unregistering in finally keeps this subscriber from getting later tests' events even
        // when an assertion fails.
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            waitFor("first answer", () -> events.received.size() == 1);
            assertEquals(1, server.requestCount("cms/happen/list"));
            assertTrue(events.received.get(0).getList().isEmpty()); // nothing newer than "14"
            // The 34 seeded entries are cut to 30 after the first answer, even though that answer
            // brought nothing new.
            assertEquals(30, cached().size());
            assertFalse(HomeActivity.navigationAdapterOf(home).getItem(1).isSelected());

            String id = server.addHappen("新的动态", "刚刚发生");
            // At 59 seconds after the answer no second request has been sent; the 60th second
            // triggers it, which shows the poll waits a full minute.
            ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
            assertEquals(1, server.requestCount("cms/happen/list"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            waitFor("second answer", () -> events.received.size() == 2);
            assertEquals(2, server.requestCount("cms/happen/list"));
            assertEquals(id, events.received.get(1).getList().get(0).getId());
            assertTrue(HomeActivity.navigationAdapterOf(home).getItem(1).isSelected());
            assertEquals(30, cached().size());
            // The new entry goes in front and the cache stays at 30, so one of the oldest entries
            // dropped out.
            assertEquals(id, cached().get(0).getId());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
