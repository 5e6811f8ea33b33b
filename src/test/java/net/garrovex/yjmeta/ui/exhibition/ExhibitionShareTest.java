package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: sharing copies a code; a code found on the clipboard on return offers that exhibition. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionShareTest extends ExhibitionTestCase {

    @Test
    public void shareCopiesCodeAndAnotherUsersCodeOffersItsExhibition() {
        HomeActivity home = openExhibitionTab();
        click(home, R.id.iv_exhibition_share);
        waitUntil(() -> home.getString(R.string.nft_share_code_gen_success).equals(latestToast()));
        assertFalse(clipboardText().isEmpty());

        // another user's code on the clipboard, then back to the app
        setClipboard("快来看我的展览 YJ2OTHER");
        leaveAndReturn();
        waitUntil(() -> offerDialog() != null);
        Dialog offer = offerDialog();
        // the code is used up: the clipboard is cleared
        assertEquals("", clipboardText().trim());
        offer.findViewById(R.id.tv_ui_confirm).performClick();
        Intent visit = nextStarted(home, ExhibitionVisitActivity.class);
        assertEquals("2", visit.getStringExtra("id"));
    }

    @Test
    public void ownShareCodeIsNotOffered() {
        HomeActivity home = openExhibitionTab();
        click(home, R.id.iv_exhibition_share);
        waitUntil(() -> home.getString(R.string.nft_share_code_gen_success).equals(latestToast()));
        String ownCode = clipboardText();

        leaveAndReturn();
        // the clipboard was empty at the tab's start (no parse then): this parse is the one on return
        waitUntil(() -> server.requestCount("nft/exhibition/sharecode/parse") == 1);
        idleFor(500);
        assertNull(offerDialog());
        assertEquals(ownCode, clipboardText());
    }
}
