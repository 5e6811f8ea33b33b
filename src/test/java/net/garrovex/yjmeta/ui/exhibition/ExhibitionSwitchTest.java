/*
 * Checks the exhibition's on/off switch against the test backend. One case taps the open
 * exhibition's switch and expects one onoff request, a success toast, an unchecked switch and the
 * off text. The other resets the server so that the request is refused, and expects the switch to
 * come back checked with the on text.
 */
package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hjq.widget.view.SwitchButton;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the switch turns the exhibition on or off through the backend. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionSwitchTest extends ExhibitionTestCase {

    @Test
    public void turningOffIsSavedAndConfirmed() {
        HomeActivity home = openExhibitionTab();
        SwitchButton status = findViewById(home, R.id.sb_exhibition_status);
        click(home, R.id.sb_exhibition_status);
        // Waiting for exactly one onoff request shows that a single tap sends a single request
        // before the toast is checked.
        waitUntil(() -> server.requestCount("nft/exhibition/onoff") == 1);
        waitUntil(() -> home.getString(R.string.common_set_success).equals(latestToast()));
        assertFalse(status.isChecked());
        assertEquals(home.getString(R.string.exhibition_status_off),
                text(exhibitionTab(home).requireView(), R.id.tv_exhibition_status));
    }

    @Test
    public void failedRequestRestoresTheSwitch() {
        HomeActivity home = openExhibitionTab();
        SwitchButton status = findViewById(home, R.id.sb_exhibition_status);
        // the session ends on the backend: the next request is refused
        server.reset();
        click(home, R.id.sb_exhibition_status);
        waitUntil(() -> server.requestCount("nft/exhibition/onoff") == 1);
        // The switch starts checked, so waiting for it to be checked again after the refused
        // request shows the failure put it back rather than leaving it off.
        waitUntil(status::isChecked);
        assertEquals(home.getString(R.string.exhibition_status_on),
                text(exhibitionTab(home).requireView(), R.id.tv_exhibition_status));
    }
}
