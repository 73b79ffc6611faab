/*
 * Provider whose kind picks the result from an injected instance provider. Kind 0 returns the
 * ShowDao of the provided EasyPlexDatabase, kind 1 a Boolean read from the "Preferences" shared
 * preferences, and any other kind a new AdConfigProvider over those preferences.
 */
package app.di2;

import android.app.Application;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;
import com.vungle.warren.utility.d_2;

import config.KeyStrings;
import dao.ShowDao;
import settings.AdConfigProvider;

public final class DaoProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    /**
     * Supplies an EasyPlexDatabase for kind 0 and an Application for every other kind.
     */
    public final uk.a_2 contextProvider;

    @Override
    public final Object get() {
        int i = this.kind;
        uk.a_2 instanceProvider = this.contextProvider;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) instanceProvider.get();
                appModule.getClass();
                ShowDao showDao = easyPlexDatabase.showDao();
                d_2.i(showDao);
                return showDao;
            case 1:
                Application application = (Application) instanceProvider.get();
                appModule.getClass();
                // Reads the string stored under the key from KeyStrings.getKey() and returns true
                // when it differs from AppModule.getAlternateFlag(). The default compares that
                // flag with itself, so a missing key defaults to the text "true". The result is
                // then true unless the flag is also "true".
                return !application.getSharedPreferences("Preferences", 0).getString(KeyStrings.getKey(), String.valueOf(AppModule.getAlternateFlag().equals(AppModule.getAlternateFlag()))).equals(AppModule.getAlternateFlag());
            default:
                Application application2 = (Application) instanceProvider.get();
                appModule.getClass();
                return new AdConfigProvider(application2.getSharedPreferences("Preferences", 0));
        }
    }

    public DaoProvider(AppModule appModule, uk.a_2 instanceProvider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = instanceProvider;
    }
}
