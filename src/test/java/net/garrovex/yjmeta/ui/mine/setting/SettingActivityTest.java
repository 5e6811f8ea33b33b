/*
 * Drives the settings screen under Robolectric in one flow. With a token and a saved app-init
 * answer in place, tapping the destroy-account row must open the browser on that answer's URL
 * carrying the token. Tapping exit must then open login, empty the token and finish the screen.
 */
package net.garrovex.yjmeta.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.date.TokenStore;
import app.titlebar.ExhibitionVisitStore;
import com.hjq.gson.factory.GsonFactory;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.api.usa.UsaAppInitApi;
import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.login.BackendTestCase;
import net.garrovex.yjmeta.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen: destroy-account page and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTestCase {

    @Test
    public void destroyAccountOpensThePageWithTheTokenAndExitLogsOut() {
        TokenStore.INSTANCE.setToken("token-1");
        // The app-init answer the home screen keeps.
        ExhibitionVisitStore.INSTANCE.saveUsaInfo(GsonFactory.getSingletonGson().fromJson(
                "{\"destroyAccountUrl\":\"http://h5.test/destroy\"}", UsaAppInitApi.Bean.class));
        // Both stores are filled before the activity is built, so the screen sees these values at
        // setup and on each tap.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting, R.id.ll_setting_destroy_account);
        Intent browser = nextStarted(setting, BrowserActivity.class);
        // The saved URL gets the token appended as the query parameter yq_token.
        assertEquals("http://h5.test/destroy?yq_token=token-1", browser.getStringExtra("url"));

        click(setting, R.id.btn_setting_exit);
        nextStarted(setting, LoginActivity.class);
        assertEquals("", TokenStore.INSTANCE.getToken());
        assertTrue(setting.isFinishing());
    }
}
