package com.pelvozo.apkmasr.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.HistoryDao;
import dao.MovieDao;

/**
 * The app's database on the device ("easyplex.db", built with Room): the favourites
 * ({@link MovieDao}), and the watch history and local resume positions ({@link HistoryDao}).
 * Each row keeps its model's JSON form beside the columns that the queries use, so the models
 * need no Room annotations.
 */
@Database(entities = {LocalRecord.Favorite.class, LocalRecord.History.class, LocalRecord.Resume.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract MovieDao movieDao();

    public abstract HistoryDao historyDao();
}
