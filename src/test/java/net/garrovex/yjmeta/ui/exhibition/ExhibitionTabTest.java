/*
 * Checks what the exhibition tab shows for two seeded users. For the default user the tab must
 * show the exhibition's name, description, NFT grid and open state, with the empty-state group
 * hidden. A user signed in with another token has no exhibition, so the tab shows the create
 * group. Step 1 of creating must then prefill the name from that user's nickname, which is loaded
 * first through the mine tab.
 */
package net.garrovex.yjmeta.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.date.TokenStore;
import com.hjq.widget.view.SwitchButton;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the exhibition tab shows the user's own exhibition, or the create button when there is none. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionTabTest extends ExhibitionTestCase {

    @Test
    public void showsOwnExhibitionWithItsNftsAndState() {
        HomeActivity home = openExhibitionTab();
        View tab = exhibitionTab(home).requireView();
        assertEquals(OWN_NAME, text(tab, R.id.tv_exhibition_name));
        assertEquals("收藏的第一批数字藏品。", text(tab, R.id.tv_exhibition_des));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.group_exhibition_content).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.group_exhibition_null).getVisibility());
        // three NFTs in two rows: one empty cell keeps the last column full
        RecyclerView grid = tab.findViewById(R.id.rv_exhibition_nft);
        assertEquals(4, grid.getAdapter().getItemCount());
        // the exhibition is open: the switch and its text say so
        assertTrue(((SwitchButton) tab.findViewById(R.id.sb_exhibition_status)).isChecked());
        assertEquals(home.getString(R.string.exhibition_status_on), text(tab, R.id.tv_exhibition_status));
    }

    @Test
    public void userWithoutExhibitionGetsCreateWithNicknameName() {
        // Setting the token before the app starts makes the whole run use a different seeded user,
        // one with no exhibition.
        TokenStore.INSTANCE.setToken(server.tokenFor("13900000009"));
        homeController = home(startFromSplash());
        HomeActivity home = homeController.get();
        // the mine tab loads the user's profile (the nickname step 1 starts from)
        showTab(home, 4);
        waitUntil(() -> TokenStore.INSTANCE.getUserInfo() != null);
        // The nickname is read only after the profile is in TokenStore, because the expected name
        // below is built from it.
        String nickname = TokenStore.INSTANCE.getUserInfo().getNickname();
        showTab(home, 2);
        // This repeats openExhibitionTab's wait, because this test starts the home screen itself
        // with the other token.
        waitUntil(() -> exhibitionTab(home) != null && exhibitionTab(home).getView() != null
                && findViewById(home, R.id.v_loading).getVisibility() == View.GONE);
        View tab = exhibitionTab(home).requireView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.group_exhibition_null).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.group_exhibition_content).getVisibility());

        click(home, R.id.btn_exhibition_create);
        // The intent that the create button started is launched as a real activity so that its
        // name field can be read.
        ExhibitionCreateStep1Activity step1 = launch(ExhibitionCreateStep1Activity.class,
                nextStarted(home, ExhibitionCreateStep1Activity.class));
        // text reads the field's text, not its hint, so the name must be filled in from
        // exhibition_name_hint formatted with the nickname.
        assertEquals(home.getString(R.string.exhibition_name_hint, nickname),
                text(step1.getWindow().getDecorView(), R.id.et_exhibition_create_step1_name));
    }
}
