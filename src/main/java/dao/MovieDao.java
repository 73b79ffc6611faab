package dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvozo.apkmasr.data.local.LocalRecord;

import media.MediaItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites kept on the device (media.MediaItem2 by id). Saving a favourite again replaces
 * it and makes it the newest. Room runs these queries on the caller's thread, so callers use a
 * background thread.
 */
@Dao
public abstract class MovieDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void put(LocalRecord.Favorite row);

    @Query("DELETE FROM favorites WHERE id = :id")
    abstract void remove(String id);

    /** Forgets every favourite kept on the device (the main screen's logout). */
    @Query("DELETE FROM favorites")
    public abstract void clear();

    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE id = :id")
    public abstract boolean isFavorite(int id);

    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE id = :id")
    public abstract boolean isInWatchlist(String id);

    public void insert(MediaItem2 media) {
        LocalRecord.Favorite row = new LocalRecord.Favorite();
        row.id = media.getId();
        row.added = System.currentTimeMillis();
        row.json = LocalRecord.GSON.toJson(media);
        put(row);
    }

    public void save(MediaItem2 media) {
        insert(media);
    }

    public void delete(MediaItem2 media) {
        remove(media.getId());
    }

    @Query("SELECT * FROM favorites ORDER BY added DESC")
    abstract LiveData<List<LocalRecord.Favorite>> all();

    /** The favourites of one type ("movie", "serie", "anime", "streaming"), newest first. */
    public LiveData<List<MediaItem2>> getFavorites(String type) {
        return Transformations.map(all(), rows -> {
            List<MediaItem2> media = new ArrayList<>();
            for (LocalRecord.Favorite row : rows) {
                MediaItem2 item = LocalRecord.GSON.fromJson(row.json, MediaItem2.class);
                if (type.equals(item.getType())) {
                    media.add(item);
                }
            }
            return media;
        });
    }

    /** Keeps a live channel of the local watchlist, under its id, as a favourite. */
    public void insert(data.WatchlistEntry entry) {
        LocalRecord.Favorite row = new LocalRecord.Favorite();
        row.id = String.valueOf(entry.getId());
        row.added = System.currentTimeMillis();
        row.json = LocalRecord.GSON.toJson(entry);
        put(row);
    }

    /** Takes a live channel out of the local watchlist. */
    public void delete(data.WatchlistEntry entry) {
        remove(String.valueOf(entry.getId()));
    }
}
