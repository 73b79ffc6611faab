package com.pelvozo.apkmasr.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.Gson;

/**
 * The rows of {@link EasyPlexDatabase}: a key, the time of the last write (lists show the newest
 * first) and the model as JSON. A second write under the same key replaces the row. Ids are
 * text: callers look them up as numbers too, which SQLite compares as text.
 */
public final class LocalRecord {

    public static final Gson GSON = new Gson();

    private LocalRecord() {
    }

    /** A favourite media (media.MediaItem2), one row per media id. */
    @Entity(tableName = "favorites", primaryKeys = "id")
    public static final class Favorite {
        @NonNull
        public String id = "";
        public long added;
        @NonNull
        public String json = "";
    }

    /** A watched item (media.DownloadItem), one row per media id and type. */
    @Entity(tableName = "history", primaryKeys = {"id", "type"})
    public static final class History {
        @NonNull
        public String id = "";
        @NonNull
        public String type = "";
        public long watched;
        @NonNull
        public String json = "";
    }

    /**
     * A resume position (downloads.DownloadProgress), one row per id: the media id of a movie,
     * the episode id of anything else, as the player keys them.
     */
    @Entity(tableName = "resume", primaryKeys = "id")
    public static final class Resume {
        @NonNull
        public String id = "";
        public long updated;
        @NonNull
        public String json = "";
    }

    /** A downloaded movie or episode (media.DownloadItem), one row per id. */
    @Entity(tableName = "downloads", primaryKeys = "id")
    public static final class Download {
        @NonNull
        public String id = "";
        public long added;
        @NonNull
        public String json = "";
    }
}
