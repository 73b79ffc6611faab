package repository;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The download manager browser's repository: the bookmark screens store, edit and delete
 * bookmarks through its database's bookmark DAO.
 */
public final class BrowserRepository {

    public final AppDatabase database;

    public BrowserRepository(AppDatabase database) {
        this.database = database;
    }
}
