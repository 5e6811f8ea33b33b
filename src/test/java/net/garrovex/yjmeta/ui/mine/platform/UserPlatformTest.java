/*
 * Follows the platform feature from Home: it routes to the platform list by URL, checks the row
 * texts, reloads a platform, and shows its three NFTs in a dialog. It then binds a third platform
 * through the bind screen and returns to find it listed. The list activity's controller is kept so
 * that the lifecycle can be replayed, and server.requestCount confirms the reload and bind
 * requests.
 */
package net.garrovex.yjmeta.ui.mine.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.date.SchemaRouter;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;
import net.garrovex.yjmeta.ui.home.HomeTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 7: the user's platforms (name, address, NFT count), reloading one, its NFTs in the dialog,
 * and binding another platform.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPlatformTest extends HomeTestCase {

    /**
     * Exact 1080 by 1920 specs give the rows real sizes, so view holders exist for rowText and the
     * icon clicks.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The list must be laid out first; otherwise the holder is null and this throws.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsReloadsShowsNftsAndBindsAnotherPlatform() {
        HomeActivity home = home(startFromSplash()).get();
        SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://platform");
        Intent intent = nextStarted(home, UserPlatformListActivity.class);
        // The controller is kept so that the same screen can later be paused, stopped and resumed.
        ActivityController<UserPlatformListActivity> controller =
                Robolectric.buildActivity(UserPlatformListActivity.class, intent).setup();
        UserPlatformListActivity platforms = controller.get();
        RecyclerView list = platforms.findViewById(R.id.rv_user_platform_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        assertEquals("幻核", rowText(list, 0, R.id.tv_user_platform_list_item_name));
        // The address and count are compared through the formatted hint strings, not the raw
        // values.
        assertEquals(platforms.getString(R.string.user_platform_list_platform_address_hint, "0xA11CE0001"),
                rowText(list, 0, R.id.tv_user_platform_list_item_addr));
        assertEquals(platforms.getString(R.string.user_platform_list_nft_count_hint, "3"),
                rowText(list, 0, R.id.tv_user_platform_list_item_nft_count));

        // reload one platform
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_platform_list_item_refresh).performClick();
        waitUntil(() -> server.requestCount("nft/platform/reload") == 1);

        // its NFTs in the dialog: 幻核 holds three
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_platform_list_item_more).performClick();
        // The dialog or its list may not exist or be filled yet, so each null is guarded before
        // the three NFTs are counted.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView nfts = dialog == null ? null : dialog.findViewById(R.id.rv_user_platform_nft_dialog);
            return dialog != null && dialog.isShowing() && nfts != null && nfts.getAdapter().getItemCount() == 3;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_user_platform_nft_dialog_close).performClick();

        // bind 元视界 with its address
        click(platforms, R.id.ll_user_platform_list_bind_more);
        UserPlatformBindActivity bind = Robolectric.buildActivity(UserPlatformBindActivity.class,
                nextStarted(platforms, UserPlatformBindActivity.class)).setup().get();
        RadioGroup choices = bind.findViewById(R.id.rg_user_platform_bind);
        waitUntil(() -> choices.getChildCount() == 3);
        // Choosing by text instead of position keeps the test independent of the order of the
        // three choices.
        for (int i = 0; i < choices.getChildCount(); i++) {
            RadioButton choice = (RadioButton) choices.getChildAt(i);
            if ("元视界".contentEquals(choice.getText())) {
                choice.performClick();
            }
        }
        ((EditText) bind.findViewById(R.id.et_user_platform_bind_address)).setText("0xA11CE0003");
        click(bind, R.id.btn_user_platform_bind);
        // The bind screen finishes on success, and the success toast is checked after that.
        waitUntil(bind::isFinishing);
        assertEquals(bind.getString(R.string.user_platform_bind_success), latestToast());

        // back on the list, the new platform is there
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(server.requestCount("nft/platform/bind") == 1);
    }
}
