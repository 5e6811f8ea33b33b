package net.garrovex.yjmeta.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.date.TokenStore;
import app.sdk.umeng.UmengClient;
import net.garrovex.yjmeta.BuildConfig;
import net.garrovex.yjmeta.http.HttpSetup;
import net.garrovex.yjmeta.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.server.BackendServer;

/**
 * Runs the app against the backend stand-in started in this process on a free port; the app's
 * server setting points at it before the Application starts.
 */
public abstract class BackendTestCase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0, BuildConfig.SMS_APP_KEY);
        System.setProperty(HttpSetup.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty(HttpSetup.SERVER_PROPERTY);
        System.clearProperty(UmengClient.OPEN_ID_PROPERTY);
        System.clearProperty(UmengClient.VERIFY_TOKEN_PROPERTY);
    }

    @Before
    public void loggedOut() {
        server.reset();
        System.clearProperty(UmengClient.OPEN_ID_PROPERTY);
        System.clearProperty(UmengClient.VERIFY_TOKEN_PROPERTY);
        TokenStore.INSTANCE.setToken("");
        TokenStore.INSTANCE.setUserAgreementDialogStatus(true);
    }

    /** The app's start with the agreement given and no token: the screen SplashActivity opens. */
    protected static Intent startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Makes WeChat count as installed (the sign-in stand-in asks the package manager). */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Idles the main looper until the condition holds: answers come from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view after @SingleClick's interval has passed since the last click. */
    protected static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the activity to start the next screen and checks which one it is. */
    protected static Intent nextStarted(Activity activity, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The text of the latest toast, whether made with a text or with its own view. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView view = toast.getView().findViewById(android.R.id.message);
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }
}
