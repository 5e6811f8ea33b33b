/*
 * Robolectric tests that pin the output of the date formatting and parsing helpers, count and URL
 * formatting, the debounced click extension and the refresh layout's completion call. Every
 * explicit formatter call passes UTC against one fixed instant. Setup moves the JVM default zone
 * away from UTC, and teardown restores it, so the defaulted-zone calls show whether each helper
 * falls back to UTC or to the machine zone. Clock-relative cases (weekday labels, chat ages, parse
 * failure) read the real current time.
 */
package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The utility rules: DateKt / DateUtilsKt patterns, formatCount, formatUrl, the debounced click, refreshComplete. */
@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {

    /**
     * Passed explicitly so the expected strings hold on any machine zone.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /** 2024-01-02 03:04:05.006 UTC, a Tuesday. */
    private static final Date DATE = new Date(1704164645006L);

    /**
     * Saved before each test and restored after it, so the changed default does not leak into
     * other test classes.
     */
    private TimeZone machineZone;

    /** A zone other than UTC as the default, read by DateKt once it loads. */
    @Before
    public void zoneOutsideUtc() {
        machineZone = TimeZone.getDefault();
        // Shanghai is eight hours ahead of UTC, so a formatter that silently used the default
        // would print 11:04 instead of 03:04 for DATE.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void machineZoneBack() {
        TimeZone.setDefault(machineZone);
    }

    @Test
    public void datePatterns() {
        assertEquals("2024/01/02", DateKt.toDate(DATE, UTC));
        assertEquals("2024-01-02", DateKt.toDateLine(DATE, UTC));
        assertEquals("2024.01.02", DateKt.toDatePoint(DATE, UTC));
        assertEquals("2024年01月02日", DateKt.toDateChinese(DATE, UTC));
        assertEquals("20240102", DateKt.toDateUTC(DATE, UTC));
        assertEquals("02", DateKt.toDay(DATE, UTC));
        assertEquals("2024-01-02 03:04:05", DateKt.toDateLineTime(DATE, UTC));
        assertEquals("2024-01-02 03:04", DateKt.toDateLineMinuteTime(DATE, UTC));
        assertEquals("2024.01.02 03:04", DateKt.toDatePointMinute(DATE, UTC));
        assertEquals("2024/01/02 03:04:05", DateKt.toDateTime(DATE, UTC));
        assertEquals("03:04", DateKt.toTime(DATE, UTC));
        assertEquals("20240102030405", DateKt.toUTC(DATE, UTC));
        assertEquals("2024-01-02T03:04:05.006Z", DateKt.toUTCFormat(DATE, UTC));
        // The default zone is not UTC here, yet the result matches the UTC text, so toUTCFormat's
        // zone falls back to UTC, not to the machine zone.
        assertEquals("2024-01-02T03:04:05.006Z", DateKt.toUTCFormat$default(DATE, null, 1, null));
        // toTime instead falls back to TimeZone.getDefault(), so the expected value is its
        // Shanghai rendering, not a fixed string.
        assertEquals(DateKt.toTime(DATE, TimeZone.getDefault()), DateKt.toTime$default(DATE, null, 1, null));
    }

    @Test
    public void weekNamesWithTodayAndTomorrow() {
        assertEquals("周二", DateKt.toOnlyWeek(DATE, UTC));
        long now = System.currentTimeMillis();
        assertEquals("今天", DateKt.toWeek(new Date(now), TimeZone.getDefault()));
        assertEquals("明天", DateKt.toWeek(new Date(now + 24 * 3600 * 1000L), TimeZone.getDefault()));
        // Three days ahead is past the today and tomorrow cases, so toWeek gives the plain weekday
        // name that toOnlyWeek returns.
        Date inThreeDays = new Date(now + 3 * 24 * 3600 * 1000L);
        assertEquals(DateKt.toOnlyWeek(inThreeDays, TimeZone.getDefault()),
                DateKt.toWeek(inThreeDays, TimeZone.getDefault()));
    }

    @Test
    public void chatStyleAges() {
        long now = System.currentTimeMillis();
        long minute = 60 * 1000L;
        long day = 24 * 60 * minute;
        // Thirty seconds is the just-now case. Each later age sits at or just past a whole unit:
        // for example, 5 min 1 s reads as 5 minutes, 14 days as 2 weeks and 400 days as 1 year.
        assertEquals("刚刚", DateKt.toDateForChat(new Date(now - 30 * 1000L)));
        assertEquals("5分钟前", DateKt.toDateForChat(new Date(now - 5 * minute - 1000L)));
        assertEquals("3小时前", DateKt.toDateForChat(new Date(now - 3 * 60 * minute - 1000L)));
        assertEquals("2天前", DateKt.toDateForChat(new Date(now - 2 * day - 1000L)));
        assertEquals("2周前", DateKt.toDateForChat(new Date(now - 14 * day - 1000L)));
        assertEquals("3月前", DateKt.toDateForChat(new Date(now - 90 * day - 1000L)));
        assertEquals("1年前", DateKt.toDateForChat(new Date(now - 400 * day)));
    }

    @Test
    public void parsingAndAParseFailureGivingNow() throws Exception {
        // 1704153600000 is DATE minus 11,045,006 ms (3 h 4 min 5.006 s): midnight UTC of the same
        // day, which is what a date-only pattern parses to.
        assertEquals(new Date(1704153600000L), DateUtilsKt.parseDate$default("2024/01/02", UTC, null, 2, null));
        assertEquals(new Date(1704164645000L), DateUtilsKt.parseLocalDateTime("2024-01-02T03:04:05", UTC));
        assertEquals(new Date(1704153600000L), DateUtilsKt.parseLocalDateTimePoint("2024.01.02", UTC));
        assertTrue(DateUtilsKt.isUTCFormat("20240102030405"));
        assertFalse(DateUtilsKt.isUTCFormat("2024-01-02"));
        // Text that does not match the pattern does not throw. parseDate returns the current time,
        // which the assertion brackets between two clock reads.
        long before = System.currentTimeMillis();
        Date failed = DateUtilsKt.parseDate("not a date", UTC, "yyyy/MM/dd");
        assertTrue(failed.getTime() >= before && failed.getTime() <= System.currentTimeMillis());
    }

    @Test
    public void formatCountRanges() {
        CommonUtils utils = CommonUtils.INSTANCE;
        assertEquals("999", utils.formatCount(999));
        assertEquals("1.5k", utils.formatCount(1500));
        assertEquals("12k", utils.formatCount(12345));
        assertEquals("2.5m", utils.formatCount(2500000));
    }

    @Test
    public void formatUrlWithAndWithoutQuery() {
        // formatUrl appends the stored token as yq_token. It joins with ? when the URL has no
        // query and with & when it already has one.
        TokenStore.INSTANCE.setToken("tk1");
        assertEquals("https://a.test/p?yq_token=tk1", CommonUtils.INSTANCE.formatUrl("https://a.test/p"));
        assertEquals("https://a.test/p?x=1&yq_token=tk1", CommonUtils.INSTANCE.formatUrl("https://a.test/p?x=1"));
    }

    @Test
    public void debouncedClickDropsASecondClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        int[] clicks = {0};
        // The interval is left at its default. The second click, made with no time passing, is
        // dropped; after the main looper advances 600 ms, a third click counts again.
        ViewUtilsKt.onClick$default(view, 0L, v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }, 1, null);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void refreshCompleteEndsWhicheverRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartRefreshLayout layout = new MySmartRefreshLayout(activity, null);
        // Setting a load-more listener turns load-more on in SmartRefreshLayout, so autoLoadMore
        // can reach Loading.
        layout.setOnLoadMoreListener(l -> { });
        layout.autoRefresh();
        assertEquals(RefreshState.Refreshing, layout.getState());
        // The same call ends a refresh here and a load-more below, returning to None both times.
        layout.refreshComplete();
        assertEquals(RefreshState.None, layout.getState());
        layout.autoLoadMore();
        assertEquals(RefreshState.Loading, layout.getState());
        layout.refreshComplete();
        assertEquals(RefreshState.None, layout.getState());
    }
}
