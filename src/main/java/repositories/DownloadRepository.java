package repositories;

import android.content.Context;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import java.util.UUID;

import app.results.ResultSource;
import entities.DownloadInfo;
import io.reactivex.rxjava3.core.Single;
import model.InfoRecord;

/**
 * The download manager's records as the engine's callbacks read them, from its database on the
 * device. The reads are sources that do their work when subscribed; a download that is not kept
 * gives an error.
 */
public class DownloadRepository {

    /** Where the records are kept; callers reach the database through it. */
    public final Storage storage;

    public DownloadRepository(Context context) {
        this.storage = new Storage(AppDatabase.getInstance(context));
    }

    /** The database the repository reads. */
    public static final class Storage {
        public final AppDatabase database;

        public Storage(AppDatabase database) {
            this.database = database;
        }
    }

    /** The record of one download with its current status. */
    public ResultSource<InfoRecord> loadInfo(UUID id) {
        return new ResultSource<>(Single.fromCallable(() -> new InfoRecord(getInfo(id))));
    }

    /** The stored record of one download, read when subscribed. */
    public sj.g_2<DownloadInfo> getInfoById(UUID id) {
        return new sj.g_2<>(Single.fromCallable(() -> getInfo(id)));
    }

    /** The stored record of one download; fails when none is kept under the id. */
    private DownloadInfo getInfo(UUID id) {
        DownloadInfo info = storage.database.dao().getById(id);
        if (info == null) {
            throw new IllegalArgumentException("No download " + id);
        }
        return info;
    }
}
