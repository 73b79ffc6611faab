/*
 * The kind selects both what is built and what contextProvider must supply. Kind 0 takes an
 * Application for a GetUserPlanCallback, and kinds 1 and 2 take a PrerollAdState for an AdTracker
 * or a NoOpAdListener. Kind 3 and any other value take the EasyPlexDatabase for its history or
 * downloads DAO. Pairing a kind with a provider of the wrong type fails with ClassCastException
 * when get() casts the result.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import adstate.PrerollAdState;
import adtracking.AdTracker;
import app.ui.GetUserPlanCallback;
import dao.DownloadsDao;
import dao.HistoryDao;
import settings.AdSettings;

public final class CoreProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    public final uk.a_2 contextProvider;

    public CoreProvider(AppModule appModule, uk.a_2 provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        HistoryDao historyDao;
        DownloadsDao downloadsDao;
        int i = kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Application application = (Application) contextProvider.get();
                appModule.getClass();
                // The callback gets the application context plus a fresh AdSettings over the
                // shared "Preferences" store.
                Context context = application.getApplicationContext();
                AdSettings adSettings = AppModule.providePreferences(application);
                return new GetUserPlanCallback(context, adSettings);
            case 1:
                PrerollAdState prerollAdState = (PrerollAdState) contextProvider.get();
                appModule.getClass();
                return new AdTracker(prerollAdState);
            case 2:
                PrerollAdState adState = (PrerollAdState) contextProvider.get();
                appModule.getClass();
                return new NoOpAdListener(adState);
            case 3:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) contextProvider.get();
                appModule.getClass();
                // The DAO is requested from the database on each call; the database comes from
                // contextProvider, not from this class.
                historyDao = easyPlexDatabase.historyDao();
                com.vungle.warren.utility.d_2.i(historyDao);
                return historyDao;
            default:
                EasyPlexDatabase easyPlexDatabase2 = (EasyPlexDatabase) contextProvider.get();
                appModule.getClass();
                downloadsDao = easyPlexDatabase2.downloadsDao();
                com.vungle.warren.utility.d_2.i(downloadsDao);
                return downloadsDao;
        }
    }

}
