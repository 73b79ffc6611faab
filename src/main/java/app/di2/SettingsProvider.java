/*
 * Kind picks one of three results. 0 gives a new DevicesViewModel, and 1 gives an AdPreferences
 * over the shared "Preferences" store. Any other value gives the stored cue point URL string.
 * contextProvider must yield an AdsConfig for kind 0 and an Application otherwise, or the cast in
 * get() throws ClassCastException.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import repository.AdsConfig;
import prefs.AdPreferences;
import app.util.AppSettings;

public final class SettingsProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    public final uk.a_2 contextProvider;

    public SettingsProvider(AppModule appModule, uk.a_2 provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AdsConfig adsConfig = (AdsConfig) contextProvider.get();
                module.getClass();
                com.pelvozo.apkmasr.ui.devices.DevicesViewModel devicesViewModel = new com.pelvozo.apkmasr.ui.devices.DevicesViewModel();
                return devicesViewModel;
            case 1:
                Application application = (Application) contextProvider.get();
                module.getClass();
                AdPreferences adPreferences = new AdPreferences(application.getSharedPreferences("Preferences", 0));
                return adPreferences;
            default:
                Application application2 = (Application) contextProvider.get();
                module.getClass();
                SharedPreferences preferences = application2.getSharedPreferences("Preferences", 0);
                // Returns the value saved under "cuepointUrl", or AppSettings.DEFAULT_CUEPOINT_URL
                // when that key has never been written.
                String cuepoints = preferences.getString(
                        "cuepointUrl",
                        AppSettings.DEFAULT_CUEPOINT_URL
                );
                com.vungle.warren.utility.d_2.i(cuepoints);
                return cuepoints;
        }
    }

}
