package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvozo.apkmasr.data.local.LocalRecord;

import media.DownloadItem;

/**
 * The downloads kept on the device (media.DownloadItem by id): saving one again replaces it,
 * deleting takes it out, clearing empties the list. The writes run on the caller's thread.
 */
@Dao
public abstract class DownloadsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void put(LocalRecord.Download row);

    @Query("DELETE FROM downloads WHERE id = :id")
    abstract void remove(String id);

    @Query("DELETE FROM downloads")
    public abstract void clear();

    public void insert(DownloadItem item) {
        LocalRecord.Download row = new LocalRecord.Download();
        row.id = item.id;
        row.added = System.currentTimeMillis();
        row.json = LocalRecord.GSON.toJson(item);
        put(row);
    }

    public void delete(DownloadItem item) {
        remove(item.id);
    }

    /** Saves a download started from a details screen over the row of the same id, if there is one. */
    public void update(entities.DownloadRequest request) {
        LocalRecord.Download row = new LocalRecord.Download();
        row.id = request.id;
        row.added = System.currentTimeMillis();
        row.json = LocalRecord.GSON.toJson(request);
        put(row);
    }
}
