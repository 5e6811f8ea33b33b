/*
 * Runs the three create steps as an edit of the user's exhibition, starting from the exhibition
 * tab. openStep1 and openStep2 click a button, take the intent it started and launch the next
 * activity with it, so each step receives what the previous one put in the intent. openStep2 also
 * waits for two platform rows and lays them out so their nested NFT grids exist. One test edits
 * the name, description and NFTs, saves, and checks the tab; the others check the step 1 guards
 * and the preselection in step 2.
 */
package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.exhibition.ExhibitionAdapter;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: create and edit in three steps; the rules step 1 and step 2 rest on. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionCreateTest extends ExhibitionTestCase {

    /** Edit on the tab opens step 1 with the exhibition. */
    private ExhibitionCreateStep1Activity openStep1(HomeActivity home) {
        // The edit button on the tab opens step 1, so step 1 starts filled with the exhibition's
        // name.
        click(home, R.id.iv_exhibition_edit);
        return launch(ExhibitionCreateStep1Activity.class, nextStarted(home, ExhibitionCreateStep1Activity.class));
    }

    private static ExhibitionCreateStep2Activity openStep2(ExhibitionCreateStep1Activity step1) {
        click(step1, R.id.btn_exhibition_create_step1_next);
        ExhibitionCreateStep2Activity step2 = launch(ExhibitionCreateStep2Activity.class,
                nextStarted(step1, ExhibitionCreateStep2Activity.class));
        RecyclerView platforms = step2.findViewById(R.id.rv_exhibition_create_step2);
        waitUntil(() -> platforms.getAdapter().getItemCount() == 2);
        layOut(platforms);
        return step2;
    }

    /** The NFT cells of one platform row of step 2. */
    private static RecyclerView platformGrid(ExhibitionCreateStep2Activity step2, int platform) {
        RecyclerView platforms = step2.findViewById(R.id.rv_exhibition_create_step2);
        RecyclerView grid = platforms.findViewHolderForAdapterPosition(platform).itemView
                .findViewById(R.id.rv_exhibition_create_step2_platform);
        // Each platform row holds its own RecyclerView, which has no view holders until it is laid
        // out, so findViewHolderForAdapterPosition needs this first.
        layOut(grid);
        return grid;
    }

    private static boolean selected(RecyclerView grid, int position) {
        // The select mark is the selected state of the iv_select view in the cell.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_select).isSelected();
    }

    @Test
    public void editsNameNftsAndTemplateAndTheTabShowsThem() {
        HomeActivity home = openExhibitionTab();
        ExhibitionCreateStep1Activity step1 = openStep1(home);
        View screen1 = step1.getWindow().getDecorView();
        assertEquals(OWN_NAME, text(screen1, R.id.et_exhibition_create_step1_name));
        ((EditText) step1.findViewById(R.id.et_exhibition_create_step1_name)).setText("新的展览名");
        ((EditText) step1.findViewById(R.id.et_exhibition_create_step1_desc)).setText("新简介");
        // The counter shows the description length over 200: 新简介 is three characters, giving
        // 3/200.
        assertEquals("3/200", text(screen1, R.id.tv_exhibition_create_step1_desc_count));

        ExhibitionCreateStep2Activity step2 = openStep2(step1);
        // 幻核 (p1) holds n1, n2 (in the exhibition) and n3: add n3
        RecyclerView p1 = platformGrid(step2, 0);
        // Cell 2 of the first platform is n3; clicking it adds it, so the total goes from three to
        // four.
        p1.findViewHolderForAdapterPosition(2).itemView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(selected(platformGrid(step2, 0), 2));
        assertEquals(step2.getString(R.string.exhibition_create_step2_count, 4),
                text(step2.getWindow().getDecorView(), R.id.tv_exhibition_create_step2_count));

        click(step2, R.id.btn_exhibition_create_step2_next);
        Intent toStep3 = nextStarted(step2, ExhibitionCreateStep3Activity.class);
        // The edited exhibition travels to step 3 as a parcelable extra carrying the new name and
        // all four NFTs.
        ExhibitionEntity carried = toStep3.getParcelableExtra(ExhibitionCreateStep1Activity.KEY_EXHIBITION);
        assertEquals("新的展览名", carried.getName());
        assertEquals(4, carried.getNftList().size());

        ExhibitionCreateStep3Activity step3 = launch(ExhibitionCreateStep3Activity.class, toStep3);
        View screen3 = step3.getWindow().getDecorView();
        // the exhibition's own template (t1 经典白) is the chosen one
        waitUntil(() -> "经典白".equals(text(screen3, R.id.tv_exhibition_create_step3_name)));
        click(step3, R.id.btn_exhibition_create_step3_save);
        // Exactly one update request must follow the save tap.
        waitUntil(() -> server.requestCount("nft/exhibition/update") == 1);

        // saved: the steps close back to the tab, which reloads the exhibition
        waitUntil(() -> step3.isFinishing() && step2.isFinishing() && step1.isFinishing());
        assertTrue(!home.isFinishing());
        View tab = exhibitionTab(home).requireView();
        // The tab reloads after the steps close, so its fields are awaited.
        waitUntil(() -> "新的展览名".equals(text(tab, R.id.tv_exhibition_name)));
        assertEquals("新简介", text(tab, R.id.tv_exhibition_des));
        // four NFTs now: the fourth cell holds 青铜面具 instead of the empty padding cell
        ExhibitionAdapter grid = (ExhibitionAdapter) ((RecyclerView) tab.findViewById(R.id.rv_exhibition_nft)).getAdapter();
        assertEquals(4, grid.getItemCount());
        assertEquals("青铜面具", grid.getItem(3).getName());
    }

    @Test
    public void emptyNameOrTakenTitleStopsStep1() {
        HomeActivity home = openExhibitionTab();
        ExhibitionCreateStep1Activity step1 = openStep1(home);
        EditText name = step1.findViewById(R.id.et_exhibition_create_step1_name);

        // An empty name must stop in step 1 itself: the hint toast appears and no title check
        // request is sent.
        name.setText("");
        click(step1, R.id.btn_exhibition_create_step1_next);
        assertEquals(step1.getString(R.string.exhibition_create_name_null), latestToast());
        assertEquals(0, server.requestCount("nft/exhibition/title/check"));

        // A name already used by another exhibition: one check request goes out and some other
        // toast appears, and step 2 must still not start.
        name.setText("他人的展览");
        click(step1, R.id.btn_exhibition_create_step1_next);
        waitUntil(() -> server.requestCount("nft/exhibition/title/check") == 1);
        waitUntil(() -> !step1.getString(R.string.exhibition_create_name_null).equals(latestToast()));
        // Gives any delayed start time to happen, so the null check below means something.
        idleFor(300);
        assertNull(peekNext(step1));
    }

    @Test
    public void step2MarksTheNftsAlreadyInTheExhibition() {
        HomeActivity home = openExhibitionTab();
        ExhibitionCreateStep2Activity step2 = openStep2(openStep1(home));
        // Three NFTs are preselected: n1 and n2 on the first platform and n5 on the second.
        assertEquals(step2.getString(R.string.exhibition_create_step2_count, 3),
                text(step2.getWindow().getDecorView(), R.id.tv_exhibition_create_step2_count));
        // 幻核: n1, n2 in the exhibition, n3 not; 鲸探: n5 in it, n6 not
        RecyclerView p1 = platformGrid(step2, 0);
        assertTrue(selected(p1, 0));
        assertTrue(selected(p1, 1));
        assertTrue(!selected(p1, 2));
        RecyclerView p2 = platformGrid(step2, 1);
        assertTrue(selected(p2, 0));
        assertTrue(!selected(p2, 1));
    }
}
