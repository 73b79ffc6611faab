package app.data;

import android.content.Context;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The download manager's data: its database on the device. One instance serves the app
 * (app.util.AppUtilsKt.getRepository); callers reach the DAOs through {@link #database}.
 */
public class DataRepository {

    public final Context context;
    public final AppDatabase database;

    public DataRepository(Context context, AppDatabase database) {
        this.context = context;
        this.database = database;
    }
}
