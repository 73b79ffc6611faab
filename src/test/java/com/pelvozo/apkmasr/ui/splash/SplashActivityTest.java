package com.pelvozo.apkmasr.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.AdSettings;
import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStoresServerSettingsAndLeadsToMainScreen() {
        SplashActivity splash = (SplashActivity) AppStart.launch().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // its fields come from the app's graph
        SharedPreferences preferences = ((EasyPlexApp) splash.getApplication()).component.sharedPreferences.get();
        assertSame(preferences, splash.settingsManager.preferences);
        assertSame(preferences, splash.adConfig.preferences);
        assertTrue(splash.viewModelFactory.create(LoginViewModel.class).movieRepository != null);
        // read back from the preferences, as the next start would
        Settings stored = new AdSettings(splash.getSharedPreferences("Preferences", 0)).getSettings();
        assertEquals("local-key", stored.apiKey);
        assertEquals(1, stored.getServerDialogSelection());
        assertEquals(System.getProperty("api.url"), stored.url);
    }
}
