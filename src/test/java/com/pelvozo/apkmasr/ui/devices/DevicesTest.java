package com.pelvozo.apkmasr.ui.devices;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;
import app.ui.common.DetailsFragment;

/** The account's devices in the settings that the home's drawer opens: listed from the server, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    @Test
    public void theSettingsListTheAccountsDevicesAndADeletedOneGoes() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.binding.toolbar.performClick();
        home.binding.navView.findViewById(R.id.nav_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        RecyclerView devices = settings.findViewById(R.id.devices_list);
        until(() -> devices.getChildCount() == 2);
        assertEquals("Sara's phone - Pixel 7", ((TextView) devices.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        devices.getChildAt(0).findViewById(R.id.device_delete).performClick();
        until(() -> devices.getChildCount() == 1);
        assertEquals("Sara's TV - Android TV", ((TextView) devices.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        assertEquals(1, api.getDevices().blockingFirst().getDevices().size());
    }
}
