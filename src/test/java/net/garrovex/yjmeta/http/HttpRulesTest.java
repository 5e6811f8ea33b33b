/*
 * Sends real requests through EasyHttp to a stub backend to pin the shared HTTP rules. Before each
 * test a BackendServer starts, its base URL goes into a system property, and HttpSetup.init runs.
 * After each test the server stops and the property is cleared. send issues UsaUserInfoApi through
 * a Recorder and spins the main looper until onEnd runs or ten seconds pass, and it expects
 * exactly one outcome. The cache test talks to HttpCacheManager directly.
 */
package net.garrovex.yjmeta.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;

import java.lang.reflect.Type;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.client.main.http.exception.HttpException;
import app.date.TokenStore;
import app.http.HttpCallback;
import net.garrovex.yjmeta.BuildConfig;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.api.cms.CmsArticleListApi;
import net.garrovex.yjmeta.http.api.usa.UsaUserInfoApi;
import net.garrovex.yjmeta.http.model.ArticleEntity;
import net.garrovex.yjmeta.http.model.HttpCacheManager;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.UserInfoEntity;
import okhttp3.Call;
import stub.server.BackendServer;

/** The rules every request rests on: the token, the answer code, network failure, the cache key. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    private BackendServer server;
    /**
     * Held in RESUMED, so requests are tied to a lifecycle that stays alive for the whole test.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    /** Records what reaches the listener; failures still go through HttpCallback's own onFail. */
    private static final class Recorder extends HttpCallback<HttpData<UserInfoEntity>> {
        final List<Object> results = new ArrayList<>();
        /**
         * Set by onEnd. send polls it to know the request has finished.
         */
        boolean ended;

        @Override
        public void onSucceed(HttpData<UserInfoEntity> result) {
            results.add(result);
        }

        @Override
        public void onFail(Exception e) {
            results.add(e);
            super.onFail(e);
        }

        @Override
        public void onEnd(Call call) {
            ended = true;
        }
    }

    @Before
    public void startBackend() {
        server = BackendServer.start(0, BuildConfig.SMS_APP_KEY);
        System.setProperty(HttpSetup.SERVER_PROPERTY, server.baseUrl());
        // Runs after the property is set, so the client is built against this server's address.
        // The network test repeats the pair to point at a closed port.
        HttpSetup.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(HttpSetup.SERVER_PROPERTY);
    }

    private Object send() {
        Recorder recorder = new Recorder();
        EasyHttp.get(owner).api(new UsaUserInfoApi()).request(recorder);
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper on each pass so callbacks posted there can run. The wall-clock
        // limit keeps a lost callback from hanging the test.
        while (!recorder.ended && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // Exactly one of onSucceed or onFail must have reported.
        assertEquals(1, recorder.results.size());
        return recorder.results.get(0);
    }

    @Test
    public void tokenGoesWithTheRequestAndOtherCodesFailWithTheirAnswer() {
        // The stub issues this token and accepts it. The answer carries code 200 and the stub's
        // user.
        TokenStore.INSTANCE.setToken(server.tokenFor("13800000001"));
        HttpData<?> ok = (HttpData<?>) send();
        assertEquals(200, ok.getCode());
        assertEquals("元宇宙游客", ((UserInfoEntity) ok.getData()).getNickname());

        // An empty token gets a 401 answer. It reaches onFail as an HttpException that still holds
        // that answer, and its message is also shown as a toast.
        TokenStore.INSTANCE.setToken("");
        HttpException failure = (HttpException) send();
        assertEquals(401, failure.getData().getCode());
        assertEquals(failure.getMessage(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkFailureGivesAReadableMessage() throws Exception {
        int closedPort;
        // Binding and then closing a socket on port 0 yields a port that is free for the moment,
        // so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(HttpSetup.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort);
        HttpSetup.init(RuntimeEnvironment.getApplication());

        Exception failure = (Exception) send();
        String message = RuntimeEnvironment.getApplication().getString(R.string.http_network_error);
        // The connection error is replaced by the http_network_error text, both in the exception
        // and in the toast.
        assertEquals(message, failure.getMessage());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheIsReadBackForTheSameRequestOnly() {
        CmsArticleListApi written = new CmsArticleListApi();
        written.setType("DEF");
        written.setLastId("0");
        HttpData<List<ArticleEntity>> answer = new HttpData<>();
        answer.setCode(200);
        answer.setData(Collections.singletonList(new ArticleEntity()));
        HttpCacheManager.INSTANCE.putCache(written, answer);

        // The type is the one EasyHttp's handler derives from a typed HttpCallback subclass, so
        // getCache parses the same way a live request would.
        Type type = EasyConfig.getInstance().getHandler().getType(new HttpCallback<HttpData<List<ArticleEntity>>>() {});
        CmsArticleListApi same = new CmsArticleListApi();
        same.setType("DEF");
        same.setLastId("0");
        // Same type and lastId as the written request, so the stored entry is found, and its
        // element comes back as an ArticleEntity.
        HttpData<?> read = (HttpData<?>) HttpCacheManager.INSTANCE.getCache(same, type);
        assertTrue(((List<?>) read.getData()).get(0) instanceof ArticleEntity);

        CmsArticleListApi other = new CmsArticleListApi();
        other.setType("TPC");
        other.setLastId("0");
        // Changing only the type gives no entry, so both fields take part in the key.
        assertNull(HttpCacheManager.INSTANCE.getCache(other, type));
    }
}
