package com.pelvozo.apkmasr.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;
import java.util.UUID;

import entities.DownloadInfo;
import single.CallableSingle;

/**
 * The download engine's records (entities.DownloadInfo by id). update writes a record over the
 * row with its id when subscribed and gives the number of rows changed: 0 when no such row is kept.
 */
@Dao
public abstract class DownloadDao {

    @Update
    abstract int write(DownloadInfo info);

    public CallableSingle<Integer> update(DownloadInfo info) {
        return new CallableSingle<>(() -> write(info));
    }

    /** The record of one download, or null when none is kept under the id; blocks. */
    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract DownloadInfo getById(UUID id);

    /** Takes the record of one download out; blocks. */
    @Query("DELETE FROM download_info WHERE id = :id")
    public abstract void deleteById(UUID id);

    /** Every download kept, in the order they were added, updated as they change. */
    @Query("SELECT * FROM download_info")
    public abstract LiveData<List<DownloadInfo>> observeAll();

    /** The records of every download kept, for the download manager's list; blocks. */
    @Query("SELECT * FROM download_info")
    public abstract java.util.List<DownloadInfo> getAllInfo();

    /** Keeps the record of a new download; blocks. */
    @androidx.room.Insert
    public abstract void add(DownloadInfo info);
}
