/*
 * Reads from the shared "Preferences" store. Kind 0 returns the string stored under
 * KeyStrings.getPrefKey(); any other kind wraps the store in a new AdConfig. The context provider
 * must yield an Application for both kinds.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import config.KeyStrings;
import config.AdConfig;

public final class ConfigProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    public final uk.a_2 contextProvider;

    public ConfigProvider(AppModule appModule, uk.a_2 provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        int i = kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Application application = (Application) contextProvider.get();
                appModule.getClass();
                SharedPreferences sharedPreferences = application.getSharedPreferences("Preferences", 0);
                String prefKey = KeyStrings.getPrefKey();
                String defaultFlag = AppModule.getDefaultFlag();
                // The fallback compares the default flag with a second call of the same method,
                // which is always equal, so a missing key yields the string "true". A stored value
                // is returned as it is.
                String result = sharedPreferences.getString(prefKey,
                        String.valueOf(defaultFlag.equals(AppModule.getDefaultFlag())));
                com.vungle.warren.utility.d_2.i(result);
                return result;
            default:
                Application application2 = (Application) contextProvider.get();
                appModule.getClass();
                AdConfig adConfig = new AdConfig(application2.getSharedPreferences("Preferences", 0));
                return adConfig;
        }
    }

}
