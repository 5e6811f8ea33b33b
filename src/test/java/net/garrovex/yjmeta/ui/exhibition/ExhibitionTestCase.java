package net.garrovex.yjmeta.ui.exhibition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.exhibition.ExhibitionFragment;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;
import net.garrovex.yjmeta.ui.home.HomeTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The exhibition tab of the signed-in seeded user (exhibition "我的第一个展览", 3 NFTs, open). */
public abstract class ExhibitionTestCase extends HomeTestCase {

    protected static final String OWN_NAME = "我的第一个展览";

    protected ActivityController<HomeActivity> homeController;

    /** The app's start (splash -> home), then a tap on the exhibition tab; waits for the exhibition. */
    protected HomeActivity openExhibitionTab() {
        homeController = home(startFromSplash());
        HomeActivity home = homeController.get();
        showTab(home, 2);
        waitUntil(() -> exhibitionTab(home) != null && exhibitionTab(home).getView() != null
                && findViewById(home, R.id.v_loading).getVisibility() == View.GONE);
        return home;
    }

    /** Brings a tab of the home pager to the front, as its navigation item does. */
    protected static void showTab(HomeActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
    }

    protected static ExhibitionFragment exhibitionTab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExhibitionFragment) {
                return (ExhibitionFragment) fragment;
            }
        }
        return null;
    }

    /** A view of the exhibition tab (the pager holds the other tabs' views too). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V findViewById(HomeActivity home, int id) {
        return (V) exhibitionTab(home).requireView().findViewById(id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a list out so its rows exist, as on a screen. */
    protected static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The screen the intent names, started as the system would start it. */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void setClipboard(String text) {
        clipboard().setPrimaryClip(ClipData.newPlainText(null, text));
    }

    protected static String clipboardText() {
        ClipData clip = clipboard().getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Leaves the home screen and comes back to it, as after switching apps. */
    protected void leaveAndReturn() {
        homeController.pause().stop().restart().start().resume();
    }

    protected static Intent peekNext(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** The showing message dialog (one with a confirm button), or null. */
    protected static Dialog offerDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_ui_confirm) != null ? dialog : null;
    }

    /** Keeps the main looper running for a while, as answers that should not change anything arrive. */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
