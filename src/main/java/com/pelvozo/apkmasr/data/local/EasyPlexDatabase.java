package com.pelvozo.apkmasr.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.DownloadsDao;
import dao.GenresDao;
import dao.HistoryDao;
import dao.LocalDao;
import dao.MovieDao;
import dao.ShowDao;

/**
 * The app's database on the device ("easyplex.db", built with Room): the favourites
 * ({@link MovieDao}), the watch history and local resume positions ({@link HistoryDao}), and the
 * downloads ({@link DownloadsDao}). {@link ShowDao}, {@link LocalDao} and {@link GenresDao} are
 * handed on by the providers but hold no table yet.
 * Each row keeps its model's JSON form beside the columns that the queries use, so the models
 * need no Room annotations.
 */
@Database(entities = {LocalRecord.Favorite.class, LocalRecord.History.class, LocalRecord.Resume.class, LocalRecord.Download.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract MovieDao movieDao();

    public abstract HistoryDao historyDao();

    public abstract DownloadsDao downloadsDao();

    public abstract ShowDao showDao();

    public abstract LocalDao localDao();

    public abstract GenresDao genresDao();
}
