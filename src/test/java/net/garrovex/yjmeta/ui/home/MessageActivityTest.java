/*
 * Exercises the paged system-message list served at usa/sysmsg/list. Opening shows a first page of
 * 10 and load more appends a second page for 12. Refresh starts over at 10. After the list's end,
 * the refresh layout declines to load more. Request counts on the server show how many pages were
 * asked for.
 */
package net.garrovex.yjmeta.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.message.task.MessageViewModel;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.message.MessageActivity;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** System messages: the first page, load more page by page, refresh starting over, and the list's end. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends HomeTestCase {

    private static final String PATH = "usa/sysmsg/list";

    private MessageActivity messages;
    private MySmartRefreshLayout refresh;

    /**
     * Rows the list's adapter holds.
     */
    private int shown() {
        return ((RecyclerView) messages.findViewById(R.id.rv_message_list)).getAdapter().getItemCount();
    }

    private void open() {
        Application app = RuntimeEnvironment.getApplication();
        MessageActivity.Companion.start(app);
        // start starts its intent from the application; the test builds the activity from it and
        // records it for teardown.
        messages = built(Robolectric.buildActivity(MessageActivity.class, shadowOf(app).getNextStartedActivity()).setup()).get();
        refresh = messages.findViewById(R.id.rl_message_refresh);
        waitUntil(() -> shown() == 10);
    }

    @Test
    public void loadsMorePageByPageAndRefreshStartsOver() {
        open();
        // autoLoadMore returns true when it actually starts a load.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> shown() == 12);
        refresh.autoRefresh();
        // The third request is the refresh; the count back at 10 shows refresh replaced the list
        // rather than appending to it.
        waitUntil(() -> server.requestCount(PATH) == 3 && shown() == 10);
    }

    @Test
    public void theListStopsAtItsEnd() {
        open();
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> shown() == 12);
        assertTrue(refresh.autoLoadMore());
        // Here the third request is the second load more; it adds nothing and loading stops.
        waitUntil(() -> server.requestCount(PATH) == 3 && !refresh.isLoading());
        // Past the end, load more is declined, no fourth request is sent and the list keeps 12
        // rows.
        assertFalse(refresh.autoLoadMore());
        assertEquals(3, server.requestCount(PATH));
        assertEquals(12, shown());

        // load more before any page asks for the first page
        MessageViewModel empty = new MessageViewModel();
        // A view model with no page yet answers load more with the first page of 10.
        empty.onLoadMore();
        waitUntil(() -> empty.getMessages().size() == 10);
    }
}
