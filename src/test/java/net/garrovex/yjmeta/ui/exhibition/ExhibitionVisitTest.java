/*
 * Checks the visit button. Once the visit list holds the two other users' open exhibitions, a tap
 * must start the visit screen with the list's first id. That screen, launched from the intent,
 * must show the matching exhibition's name and a grid of two NFTs.
 */
package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.titlebar.ExhibitionVisitStore;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: visit opens the next exhibition of the visit list and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionVisitTest extends ExhibitionTestCase {

    @Test
    public void visitOpensAnotherUsersExhibition() {
        HomeActivity home = openExhibitionTab();
        // the visit list: the other users' open exhibitions 2 and 3
        waitUntil(() -> ExhibitionVisitStore.INSTANCE.getVisitList().size() == 2);
        // The test does not assume the list's order; it reads the first id back and builds its
        // expectations from that id.
        String first = ExhibitionVisitStore.INSTANCE.getVisitList().get(0);

        click(home, R.id.iv_exhibition_visit);
        Intent intent = nextStarted(home, ExhibitionVisitActivity.class);
        assertEquals(first, intent.getStringExtra("id"));

        ExhibitionVisitActivity visit = launch(ExhibitionVisitActivity.class, intent);
        View screen = visit.getWindow().getDecorView();
        // For example, a first id of "2" expects 他人的展览, and any other id (here 3) expects 光影艺术展.
        String expected = "2".equals(first) ? "他人的展览" : "光影艺术展";
        waitUntil(() -> expected.equals(text(screen, R.id.tv_exhibition_visit_name)));
        // its two NFTs fill one column
        RecyclerView grid = visit.findViewById(R.id.rv_exhibition_visit_nft);
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
