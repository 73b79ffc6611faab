/*
 * Kind picks one of three results. 0 builds a DataProvider from the Application and a fresh
 * AdSettings, and 1 returns the GenresDao of the EasyPlexDatabase. Any other value returns a plain
 * AdSettings. contextProvider must supply the database for kind 1 and an Application otherwise.
 */
package app.di2;

import android.app.Application;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import dao.GenresDao;
import data.DataProvider;
import settings.AdSettings;

public final class MiscProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    public final uk.a_2 contextProvider;

    public MiscProvider(AppModule appModule, uk.a_2 provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Object iHubPreferences;
        GenresDao genresDao;
        switch (kind) {
            case 0:
                Application application = (Application) contextProvider.get();
                module.getClass();
                AdSettings adSettings = AppModule.providePreferences(application);
                // This DataProvider and the AdSettings returned by the default branch both sit on
                // the one "Preferences" file, so they read the same stored values.
                iHubPreferences = new DataProvider(application, adSettings);
                return iHubPreferences;
            case 1:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) contextProvider.get();
                module.getClass();
                genresDao = easyPlexDatabase.genresDao();
                com.vungle.warren.utility.d_2.i(genresDao);
                return genresDao;
            default:
                Application application2 = (Application) contextProvider.get();
                module.getClass();
                iHubPreferences = AppModule.providePreferences(application2);
                return iHubPreferences;
        }
    }

}
