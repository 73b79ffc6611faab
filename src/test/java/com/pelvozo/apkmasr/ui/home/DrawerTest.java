package com.pelvozo.apkmasr.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import api.ApiHolder;
import app.ui.common.DetailsFragment;
import settings.AdConfigProvider;

/** The main screen's drawer, as the home's toolbar opens it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void theToolbarOpensTheDrawerWhoseEntriesDoWhatTheirHandlersDo() throws Exception {
        DetailsFragment home = HomeTest.home();
        View page = home.getView();
        ShadowActivity main = shadowOf(home.requireActivity());
        page.findViewById(R.id.toolbar).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.drawer_panel).getVisibility());

        page.findViewById(R.id.nav_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
        // Each menu item closes the drawer after it acted.
        assertEquals(View.GONE, page.findViewById(R.id.drawer_panel).getVisibility());

        page.findViewById(R.id.nav_privacy).performClick();
        assertEquals("We keep only what your account needs.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        page.findViewById(R.id.nav_aboutus).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.app_version).isShown());
        page.findViewById(R.id.nav_dmca).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A guest may suggest a title when the settings don't ask for an account.
        page.findViewById(R.id.nav_suggestions).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_post).isShown());

        page.findViewById(R.id.nav_login).performClick();
        assertEquals(LoginActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.nav_share).performClick();
        Intent share = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertTrue(share.getDataString().endsWith("/api/app"));
    }

    @Test
    public void logOutForgetsTheAccountsTokenAndStartsOverAtTheSplashScreen() throws Exception {
        AppStart.startServer();
        AdConfigProvider tokens = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0));
        tokens.saveToken(ApiHolder.createApi(tokens).register("0188003", "pass", "Drawer", "User", "").execute().body());
        DetailsFragment home = HomeTest.home();

        home.getView().findViewById(R.id.nav_logout).performClick();
        assertNull(tokens.getToken().getAccessToken());
        assertEquals(SplashActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.requireActivity().isFinishing());
    }
}
