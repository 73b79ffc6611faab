/*
 * Provider whose kind picks the result. Kind 0 builds the EasyPlexDatabase backed by the file
 * "easyplex.db" from the provided Application. Kind 1 and other kinds take the MovieDao and
 * HistoryDao, respectively, from a provided database. Each kind 0 call runs the builder again.
 */
package app.di2;

import android.app.Application;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;
import com.vungle.warren.utility.d_2;

import dao.HistoryDao;
import dao.MovieDao;

public final class DatabaseProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    /**
     * Supplies an Application for kind 0 and an EasyPlexDatabase for every other kind.
     */
    public final uk.a_2 contextProvider;

    @Override
    public final Object get() {
        int i = this.kind;
        uk.a_2 instanceProvider = this.contextProvider;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Application application = (Application) instanceProvider.get();
                appModule.getClass();
                androidx.room.u_2.a_2 builder = androidx.room.t_2.a(application, EasyPlexDatabase.class, "easyplex.db");
                builder.j = true;
                builder.l = false;
                builder.m = true;
                return (EasyPlexDatabase) builder.b();
            case 1:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) instanceProvider.get();
                appModule.getClass();
                MovieDao movieDao = easyPlexDatabase.movieDao();
                d_2.i(movieDao);
                return movieDao;
            default:
                EasyPlexDatabase easyPlexDatabase2 = (EasyPlexDatabase) instanceProvider.get();
                appModule.getClass();
                HistoryDao historyDao = easyPlexDatabase2.historyDao();
                d_2.i(historyDao);
                return historyDao;
        }
    }

    public DatabaseProvider(AppModule appModule, uk.a_2 instanceProvider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = instanceProvider;
    }
}
