package engine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.download.model.DownloadTask;
import app.ui.listeners.DispatchListener;
import entities.DownloadInfo;
import prefs.DownloadSettings;

/**
 * The download manager's engine: runs at most the set number of downloads at once (the rest wait
 * in {@link #pendingQueue}), each a worker that fetches its record's URL over HTTP into its file (a
 * name without an extension takes the file's, and a file that is there already is kept, the
 * download taking a numbered name) and
 * keeps the record's statusCode and bytes written current: 192 running, 200 finished, 490 stopped, the server's code
 * (or 495 for a broken connection) when it failed. When a worker ends, app.ui.listeners
 * .DispatchListener (kind 2) frees its slot, starts the next queued download and applies any
 * {@link PendingAction} left for it; a finished one's record goes to app.dispatch.TaskAction
 * (kind 0), which moves the file when the settings say so, through the DownloadService's
 * change of its parameters. The engine is the InfoLoader that those first-commit callbacks of
 * app.dispatch take: its records, listeners and requests to change parameters are the loader's.
 * One engine serves the whole app.
 */
public class DownloadEngine extends app.dispatch.InfoLoader {

    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_STOPPED = 490;
    public static final int STATUS_CONNECTION_ERROR = 495;

    private static DownloadEngine instance;

    /**
     * The download settings under the name the end of a worker reads (the loader's own
     * {@code settings}, app.settings.SettingsStore, are the same preferences under another name).
     */
    public final DownloadSettings settings;
    public final AppDatabase database;
    /** The running workers by download id. */
    public final Map<UUID, Future<?>> activeWorkers = new HashMap<>();
    public final PendingQueue pendingQueue = new PendingQueue();
    /** What to do to a download when its running worker has stopped. */
    public final Map<UUID, PendingAction> pendingActions = new HashMap<>();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The downloads waiting for a free slot, oldest first. */
    public static class PendingQueue {
        public final ArrayDeque<UUID> ids = new ArrayDeque<>();
    }

    DownloadEngine(Context context) {
        super(context);
        settings = new DownloadSettings(context);
        database = AppDatabase.getInstance(context);
    }

    public static synchronized DownloadEngine getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadEngine(context);
        }
        return instance;
    }

    public final boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /** Runs the download now, or queues it when the set number of downloads already run. */
    public final void startDownload(UUID id) {
        if (activeWorkers.containsKey(id)) {
            return;
        }
        int max = settings.pref.getInt(settings.appContext.getString(R.string.pref_key_max_active_downloads), 3);
        if (activeWorkers.size() >= max) {
            if (!pendingQueue.ids.contains(id)) {
                pendingQueue.ids.add(id);
            }
            return;
        }
        activeWorkers.put(id, workers.submit(() -> {
            DownloadTask.DownloadState state = fetch(id);
            main.post(() -> new DispatchListener(this, 2).accept(new DownloadTask(id, state)));
        }));
    }

    /** Whether no download runs or waits. */
    public final boolean allFinished() {
        return activeWorkers.isEmpty() && pendingQueue.ids.isEmpty();
    }

    /** Whether no download runs or waits and no change of parameters is pending. */
    @Override
    public boolean isAllFinished() {
        return allFinished() && super.isAllFinished();
    }

    /**
     * Deletes the downloads of the given ids, with their files when withFile is set. A running one
     * is stopped first and deleted when its worker has let go of the file.
     */
    public final void deleteDownloads(String[] ids, boolean withFile) {
        for (String value : ids) {
            if (value == null) {
                continue;
            }
            UUID id = UUID.fromString(value);
            pendingQueue.ids.remove(id);
            PendingAction action = withFile ? PendingAction.DELETE_WITH_FILE : PendingAction.DELETE;
            Future<?> worker = activeWorkers.get(id);
            if (worker != null) {
                pendingActions.put(id, action);
                worker.cancel(true);
            } else {
                applyAction(id, action, false);
            }
        }
    }

    /** Does the pending action to the download; removePending drops it from pendingActions. */
    public final void applyAction(UUID id, PendingAction action, boolean removePending) {
        if (removePending) {
            pendingActions.remove(id);
        }
        workers.execute(() -> {
            DownloadInfo info = database.dao().getById(id);
            if (info == null) {
                return;
            }
            if (action == PendingAction.DELETE_WITH_FILE && info.dirPath != null && info.fileName != null) {
                new File(info.dirPath, info.fileName).delete();
            }
            database.dao().deleteById(id);
        });
    }

    /** Fetches the download's URL (with its user agent) into its file; tells how the worker ended. */
    private DownloadTask.DownloadState fetch(UUID id) {
        DownloadInfo info = database.dao().getById(id);
        if (info == null) {
            return DownloadTask.DownloadState.STOPPED;
        }
        setStatus(info, STATUS_RUNNING);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                setStatus(info, code);
                return DownloadTask.DownloadState.STOPPED;
            }
            if (info.fileName != null && !info.fileName.contains(".")) {
                info.fileName = withExtension(info.fileName, info.url, connection.getContentType());
            }
            File dir = new File(info.dirPath);
            dir.mkdirs();
            // The add's "replace file" is off (its default, which no setting row changes): a file of
            // that name is kept, and the download takes the first free numbered name.
            String given = info.fileName;
            for (int n = 1; new File(dir, info.fileName).exists(); n++) {
                int dot = given.lastIndexOf('.');
                info.fileName = dot < 0 ? given + " (" + n + ")" : given.substring(0, dot) + " (" + n + ")" + given.substring(dot);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, info.fileName))) {
                info.totalBytes = connection.getContentLengthLong();
                info.downloadedBytes = 0;
                byte[] buffer = new byte[8192];
                int read;
                long stored = 0;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        setStatus(info, STATUS_STOPPED);
                        return DownloadTask.DownloadState.STOPPED;
                    }
                    out.write(buffer, 0, read);
                    info.downloadedBytes += read;
                    // The record (and so the lists) follows the progress every 64 KiB.
                    if (info.downloadedBytes - stored >= 65536) {
                        stored = info.downloadedBytes;
                        setStatus(info, STATUS_RUNNING);
                    }
                }
            }
            setStatus(info, STATUS_SUCCESS);
            return DownloadTask.DownloadState.FINISHED;
        } catch (Exception e) {
            setStatus(info, Thread.currentThread().isInterrupted() ? STATUS_STOPPED : STATUS_CONNECTION_ERROR);
            // A failure (not a stop) is logged and told to the listeners by
            // app.events.CallbackDispatcher kind 0.
            if (!Thread.currentThread().isInterrupted()) {
                main.post(() -> new app.events.CallbackDispatcher(this, 0).accept(e));
            }
            return DownloadTask.DownloadState.STOPPED;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A file name without an extension (a title made into a name, "DesertStorm") takes the one of
     * the file's type as the server gave it, else the one of the link's file (".mp4" of
     * ".../film.mp4"); with neither it stays as it is.
     */
    static String withExtension(String fileName, String url, String contentType) {
        String type = contentType == null ? null : contentType.split(";")[0].trim();
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot < 0 ? null : path.substring(dot + 1);
        }
        return extension == null || extension.isEmpty() ? fileName : fileName + "." + extension;
    }

    private void setStatus(DownloadInfo info, int statusCode) {
        info.statusCode = statusCode;
        try {
            database.dao().update(info).callable.call();
        } catch (Exception e) {
            // The fetch goes on; the list shows the last status that was stored.
            Log.e("DownloadEngine", Log.getStackTraceString(e));
        }
    }
}
