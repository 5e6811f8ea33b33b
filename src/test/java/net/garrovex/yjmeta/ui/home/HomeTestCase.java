/*
 * Base for home-screen tests. On top of the backend reset, each test gets a fresh EventBus default
 * and a signed-in token for PHONE. Every ActivityController built through built is recorded, and
 * all of them are paused, stopped and destroyed after the test. Helpers build home, reach the
 * pager and the navigation bar, and tap a bar item. Tests can opt in through countUserInfoEvents
 * to count user-info events on this instance.
 */
package net.garrovex.yjmeta.ui.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.date.TokenStore;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.adapter.NavigationAdapter;
import net.garrovex.yjmeta.ui.login.BackendTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home screen of the seeded user, signed in, against the backend stand-in. */
public abstract class HomeTestCase extends BackendTestCase {

    /**
     * Phone of the seeded user; tokenFor gives that user's token from the server.
     */
    protected static final String PHONE = "13800000001";

    /**
     * Static so the static builders can record controllers; emptied after every test.
     */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void signedIn() throws ReflectiveOperationException {
        // Screens of earlier tests stay registered on the default bus; each test starts with a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field set to null, the next EventBus.getDefault() creates a new bus, so
        // subscribers from earlier tests receive nothing.
        bus.set(null, null);
        TokenStore.INSTANCE.setToken(server.tokenFor(PHONE));
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : built) {
            // Pause, stop and destroy in lifecycle order, since each controller was left resumed
            // by setup.
            controller.pause().stop().destroy();
        }
        built.clear();
    }

    /** Counts the user-info events from here on (the test class is the subscriber). */
    protected int refreshed;
    /**
     * Counts UpdateUserInfoCompleteEvent. JUnit makes a new test instance per test, so both
     * counters start at 0 each time.
     */
    protected int completed;

    @Subscribe
    public void onEvent(net.garrovex.yjmeta.event.RefreshUserInfoEvent event) {
        refreshed++;
    }

    @Subscribe
    public void onEvent(net.garrovex.yjmeta.event.UpdateUserInfoCompleteEvent event) {
        completed++;
    }

    protected void countUserInfoEvents() {
        // Called after the @Before bus reset, so it registers on this test's bus. Tests call it
        // before building home so the events of home's start are counted.
        EventBus.getDefault().register(this);
    }

    protected static ActivityController<HomeActivity> home(Intent intent) {
        // A null intent means a plain start of HomeActivity with no extras.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        }
        return built(Robolectric.buildActivity(HomeActivity.class, intent).setup());
    }

    /**
     * Generic so callers keep the concrete controller type; recording it here is what gets it
     * destroyed after the test.
     */
    protected static <T extends ActivityController<?>> T built(T controller) {
        built.add(controller);
        return controller;
    }

    protected static ViewPager pager(HomeActivity home) {
        return home.findViewById(R.id.vp_home_pager);
    }

    protected static NavigationAdapter navigation(HomeActivity home) {
        return (NavigationAdapter) ((RecyclerView) home.findViewById(R.id.rv_home_navigation)).getAdapter();
    }

    /** Taps the bottom navigation item at position, as a user does. */
    protected static void tapTab(HomeActivity home, int position) {
        // One second of clock first, as in click, so the click interval since the last tap has
        // passed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView bar = home.findViewById(R.id.rv_home_navigation);
        // Nothing lays the bar out here, so it is measured and laid out at 1080 by 200 by hand;
        // without layout, findViewHolderForAdapterPosition finds no holder.
        bar.measure(0, 0);
        bar.layout(0, 0, 1080, 200);
        bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
