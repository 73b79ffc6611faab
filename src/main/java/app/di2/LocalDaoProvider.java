/*
 * Hands out the LocalDao of the database supplied by databaseProvider, asking the database for it
 * again on every get(). The database is fetched before the module is touched.
 */
package app.di2;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import dao.LocalDao;

public final class LocalDaoProvider implements vi.d_2 {
    public final AppModule module;

    public final uk.a_2<EasyPlexDatabase> databaseProvider;

    public LocalDaoProvider(AppModule appModule, uk.a_2<EasyPlexDatabase> provider) {
        this.module = appModule;
        this.databaseProvider = provider;
    }

    @Override
    public final Object get() {
        LocalDao localDao;
        EasyPlexDatabase database = (EasyPlexDatabase) databaseProvider.get();
        module.getClass();
        localDao = database.localDao();
        com.vungle.warren.utility.d_2.i(localDao);
        return localDao;
    }

}
