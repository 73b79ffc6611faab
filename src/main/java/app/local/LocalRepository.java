package app.local;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The download manager's local store without a context: its database only. One instance serves
 * the app (app.util.AppUtilsKt.getLocalRepository); callers reach the DAOs through
 * {@link #database}.
 */
public class LocalRepository {

    public final AppDatabase database;

    public LocalRepository(AppDatabase database) {
        this.database = database;
    }
}
