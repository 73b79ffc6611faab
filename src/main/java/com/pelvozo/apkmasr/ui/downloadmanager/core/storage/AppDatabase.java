package com.pelvozo.apkmasr.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.dao.BookmarkDao;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.dao.UserAgentDao;

import app.useragent.UserAgent;
import bookmarks.Bookmark;
import entities.DownloadInfo;

/**
 * The download manager's database on the device ("downloader.db", built with Room): the download
 * engine's records ({@link #dao()}) and the browser's bookmarks ({@link #bookmarkDao()}). One
 * instance serves the whole app; {@link #getInstance} builds it on first use.
 */
@Database(entities = {DownloadInfo.class, Bookmark.class, UserAgent.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract DownloadDao dao();

    public abstract BookmarkDao bookmarkDao();

    /** The user agents added in the add-download dialog. */
    public abstract UserAgentDao userAgentDao();

    /** The lock on the class stops two first callers from each building a database. */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "downloader.db").build();
        }
        return instance;
    }
}
