package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.date.SchemaRouter;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: an NFT of the grid, or the deep link nft/<id>, opens the NFT dialog; close dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class NftDialogTest extends ExhibitionTestCase {

    /** The showing NFT dialog once its name has loaded. */
    private static Dialog nftDialog(String name) {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_nft_dialog_name);
            return dialog != null && dialog.isShowing() && title != null && name.equals(title.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridItemAndDeepLinkOpenTheNftDialog() {
        HomeActivity home = openExhibitionTab();
        RecyclerView grid = findViewById(home, R.id.rv_exhibition_nft);
        layOut(grid);
        // the first NFT of the exhibition: 星河漫游者 (n1)
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = nftDialog("星河漫游者");
        dialog.findViewById(R.id.iv_nft_dialog_close).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        SchemaRouter.INSTANCE.routeUrl(home, "yjmeta://nft/n5");
        assertEquals(true, nftDialog("敦煌飞天").isShowing());
    }
}
