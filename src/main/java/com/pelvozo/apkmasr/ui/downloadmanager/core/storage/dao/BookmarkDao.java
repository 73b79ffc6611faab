package com.pelvozo.apkmasr.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import bookmarks.Bookmark;
import single.CallableSingle;

/**
 * The browser's bookmarks (bookmarks.Bookmark by URL). Each write is handed back as a single that
 * runs it when subscribed, on the scheduler that the caller picks: insert gives the row id and
 * replaces a bookmark kept under the same URL; delete gives the number of rows taken out.
 */
@Dao
public abstract class BookmarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long put(Bookmark bookmark);

    @Delete
    abstract int remove(List<Bookmark> bookmarks);

    public CallableSingle<Long> insert(Bookmark bookmark) {
        return new CallableSingle<>(() -> put(bookmark));
    }

    public CallableSingle<Integer> delete(List<Bookmark> bookmarks) {
        return new CallableSingle<>(() -> remove(bookmarks));
    }

    /** Every bookmark kept, read when the bookmarks screen opens or changes. */
    @Query("SELECT * FROM bookmarks")
    public abstract List<Bookmark> getAll();
}
