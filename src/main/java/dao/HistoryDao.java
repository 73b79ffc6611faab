package dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvozo.apkmasr.data.local.LocalRecord;

import downloads.DownloadProgress;
import media.DownloadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch history (media.DownloadItem, one row per id and type) and the local resume positions
 * (downloads.DownloadProgress, one row per id) kept on the device. A second write under the same
 * key replaces the first. The LiveData lookups hold null while nothing is stored under the key;
 * the writes run on the caller's thread.
 */
@Dao
public abstract class HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void putHistory(LocalRecord.History row);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void putResume(LocalRecord.Resume row);

    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    abstract LiveData<LocalRecord.History> history(int id, String type);

    @Query("SELECT * FROM history ORDER BY watched")
    abstract LiveData<List<LocalRecord.History>> histories();

    @Query("SELECT * FROM resume WHERE id = :id")
    abstract LiveData<LocalRecord.Resume> resume(int id);

    /** The history row of a media under its type ("0" a movie, "1" a serie, "anime" ...). */
    public LiveData<DownloadItem> getHistory(int id, String type) {
        return Transformations.map(history(id, type), row ->
                row == null ? null : LocalRecord.GSON.fromJson(row.json, DownloadItem.class));
    }

    /**
     * The whole watch history, the oldest watched first: the home's continue-watching row
     * reverses it, so that the last watched comes first there.
     */
    public LiveData<List<DownloadItem>> getAllHistory() {
        return Transformations.map(histories(), rows -> {
            List<DownloadItem> items = new ArrayList<>();
            for (LocalRecord.History row : rows) items.add(LocalRecord.GSON.fromJson(row.json, DownloadItem.class));
            return items;
        });
    }

    public LiveData<DownloadItem> getResume(int id, String type) {
        return getHistory(id, type);
    }

    /** The local resume position under a media id (movies) or an episode id (the rest). */
    public LiveData<DownloadProgress> getResumeById(int id) {
        return Transformations.map(resume(id), row ->
                row == null ? null : LocalRecord.GSON.fromJson(row.json, DownloadProgress.class));
    }

    public void insert(DownloadItem item) {
        LocalRecord.History row = new LocalRecord.History();
        row.id = item.id;
        row.type = item.type == null ? "" : item.type;
        row.watched = System.currentTimeMillis();
        row.json = LocalRecord.GSON.toJson(item);
        putHistory(row);
    }

    /** A position with no id (a live channel's: it has no episode) is not kept. */
    public void insert(DownloadProgress progress) {
        if (progress.getTmdbId() == null) return;
        LocalRecord.Resume row = new LocalRecord.Resume();
        row.id = progress.getTmdbId();
        row.updated = System.currentTimeMillis();
        row.json = LocalRecord.GSON.toJson(progress);
        putResume(row);
    }

    @Query("DELETE FROM history WHERE id = :id AND type = :type")
    abstract void removeHistory(String id, String type);

    /** Takes one record out of the watch history (a continue-watching row's remove). */
    public void delete(DownloadItem item) {
        removeHistory(item.id, item.type == null ? "" : item.type);
    }

    /** Forgets the whole watch history. */
    @Query("DELETE FROM history")
    public abstract void clearHistory();

    /** Forgets every resume position kept on the device (the settings' "clear resume"). */
    @Query("DELETE FROM resume")
    public abstract void clearResume();
}
