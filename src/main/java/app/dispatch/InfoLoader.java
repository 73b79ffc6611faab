package app.dispatch;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.settings.SettingsStore;
import disposables.CompositeDisposable;
import entities.DownloadInfo;
import repositories.DownloadRepository;

/**
 * The download engine's side that reads download records ({@link engine.DownloadEngine} is one):
 * the pending requests to change a download's parameters by download id (requests, each with
 * the changes it asks for), the tasks that may run each download (tasks, and those running),
 * and the listeners told about each request. The callbacks of this package deliver the results
 * to it. listeners is a ConcurrentLinkedQueue so that a listener may leave while the others are
 * being told.
 */
public class InfoLoader {
    public final Context appContext;
    public final SettingsStore settings;
    public final DownloadRepository repository;
    /** The subscriptions of the loader's requests, disposed together. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ConcurrentLinkedQueue<InfoListener> listeners = new ConcurrentLinkedQueue<>();
    public final HashMap<UUID, LoadRequest> requests = new HashMap<>();
    public final HashMap<UUID, InfoTask> tasks = new HashMap<>();
    public final HashMap<UUID, InfoTask> running = new HashMap<>();
    /** The screen that opens downloads that have ended; null while none is shown. */
    public Activity activity;

    public InfoLoader(Context context) {
        this.appContext = context.getApplicationContext();
        this.settings = app.util.AppUtilsKt.getHttpClient(appContext);
        this.repository = new DownloadRepository(appContext);
    }

    /** Whether anyone listens, so that errors are worth telling. */
    public final boolean isActive() {
        return !listeners.isEmpty();
    }

    /** Whether no request waits and no task runs. */
    public boolean isAllFinished() {
        return requests.isEmpty() && running.isEmpty();
    }

    /**
     * Applies the request's parameter changes to the fetched record and stores it: a new folder
     * takes the download's file (moved there) and is kept as its folder. True when there was
     * something to change; a request without changes leaves the record as it is.
     */
    public final boolean handleInfo(DownloadInfo info, LoadRequest request) throws Exception {
        if (request == null || request.dirPath == null) {
            return false;
        }
        java.io.File dir = new java.io.File(new app.storage.FileSystemHelper(appContext).getDirPath(request.dirPath));
        dir.mkdirs();
        java.io.File file = new java.io.File(info.dirPath, info.fileName);
        if (!file.renameTo(new java.io.File(dir, info.fileName))) {
            throw new java.io.IOException("Cannot move " + file + " to " + dir);
        }
        info.dirPath = dir.getPath();
        repository.storage.database.dao().update(info).callable.call();
        return true;
    }

    /** Forgets the download: its request and its task. */
    public final void remove(UUID id) {
        requests.remove(id);
        tasks.remove(id);
        running.remove(id);
    }
}
