/*
 * Checks that step 3 of creating an exhibition refuses to save while no template is chosen. A
 * plain host activity starts step 3 with an entity that has no template, and the intent it started
 * is launched as a real activity. Once the template list holds three items and loading has ended,
 * a tap on save must only show the template toast and send no update request.
 */
package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.ExhibitionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Step 3 of a new exhibition: no template is chosen for the user; saving asks for one. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionStep3TemplateTest extends ExhibitionTestCase {

    @Test
    public void newExhibitionSavesOnlyAfterTheUserChoosesATemplate() {
        // A bare Activity is only the host, so that start has a context whose next started intent
        // can be read back with shadowOf.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what step 2 carries for a new exhibition: no template yet
        ExhibitionCreateStep3Activity.Companion.start(host, new ExhibitionEntity(null, "新展览", "", null, null, false, null, null, null));
        ExhibitionCreateStep3Activity step3 = launch(ExhibitionCreateStep3Activity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = step3.findViewById(R.id.rv_exhibition_create_step3);
        // Both conditions are awaited so that the save tap happens with the template list loaded
        // and the loading view gone.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && !step3.isShowLoading());

        assertEquals("", text(step3.getWindow().getDecorView(), R.id.tv_exhibition_create_step3_name));
        click(step3, R.id.btn_exhibition_create_step3_save);
        // The toast alone does not prove the save was blocked; the zero count of update requests
        // below shows the save request was never sent.
        assertEquals(step3.getString(R.string.exhibition_create_step3_tmpl_null), latestToast());
        assertEquals(0, server.requestCount("nft/exhibition/update"));
    }
}
