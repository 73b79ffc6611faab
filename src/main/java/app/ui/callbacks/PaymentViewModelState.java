package app.ui.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.pelvozo.apkmasr.ui.downloadmanager.core.exception.HttpException;

import app.data.DataRepository;
import app.settings.SettingsStore;
import app.useragent.UserAgent;
import app.util.AppUtilsKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The add-download dialog's view model: the download being prepared ({@link #params}), the fetch
 * of the link's headers that fills in its size, type and name ({@link #fetchState} reports it),
 * and the user agents the dialog offers (the presets and the ones the user added).
 * Only one fetch runs at a time: starting one cancels the last.
 */
public final class PaymentViewModelState {

    /** Where a fetch of the link's headers stands; error is set only with ERROR. */
    public static final class PaymentStateHolder {
        public enum FetchState { UNKNOWN, FETCHING, FETCHED, ERROR }

        public final FetchState state;
        public final Throwable error;

        public PaymentStateHolder(FetchState state, Throwable error) {
            this.state = state;
            this.error = error;
        }
    }

    public final PlayerViewState params = new PlayerViewState();
    public final SettingsStore settings;
    public final DataRepository repository;
    public final MutableLiveData<PaymentStateHolder> fetchState =
            new MutableLiveData<>(new PaymentStateHolder(PaymentStateHolder.FetchState.UNKNOWN, null));
    /**
     * The folders the folder spinner offers: the one the settings keep for downloads (the add
     * dialog appends the download's own folder when it is another).
     */
    public final MutableLiveData<List<folders.FolderItem>> folders = new MutableLiveData<>();
    /** The presets first, then the user's own in the order they were added. */
    public final MutableLiveData<List<UserAgent>> userAgents = new MutableLiveData<>();
    public AsyncTask<String, Void, Object> fetchTask;
    /** What the connections field falls back to when its text is not a number. */
    public int defaultSegments = 1;
    /** What the dialog checks a file name against. */
    public final filesystem.DefaultFileResolver fileResolver = new filesystem.DefaultFileResolver();

    /** Starts the download service once a download is kept. */
    public final Context appContext;

    public PaymentViewModelState(Context context) {
        this.appContext = context.getApplicationContext();
        this.settings = AppUtilsKt.getHttpClient(context);
        this.repository = AppUtilsKt.getRepository(context);
    }

    /** Takes the values that the opener of the dialog passed; the user agent falls back to the saved one. */
    public final void init(AddInitParams init) {
        params.url = init.url;
        params.fileName = init.fileName;
        params.title = init.title;
        params.description = init.description;
        params.userAgent = init.userAgent != null ? init.userAgent : settings.getUserAgent();
        // Without a folder from the opener, the one the settings keep for downloads.
        params.dirPath = init.dirPath != null ? init.dirPath.toString() : settings.getSaveDownloadsPath();
        params.uri = init.dirPath;
        loadFolders();
        params.mediaId = init.mediaId;
        params.mediaName = init.mediaName;
        params.mediaBackdrop = init.mediabackdrop;
        params.mediaSubtitle = init.mediaSubtitle;
        if (init.retry != null) params.retry = init.retry;
        if (init.replaceFile != null) params.replaceFile = init.replaceFile;
        if (init.unmeteredConnectionsOnly != null) params.unmeteredConnectionsOnly = init.unmeteredConnectionsOnly;
        if (init.numPieces != null) {
            defaultSegments = init.numPieces;
            params.segments = init.numPieces;
        }
    }

    /** Offers the folders again (a new list, which the dialog completes with the download's own). */
    public final void loadFolders() {
        folders.setValue(new ArrayList<>(Arrays.asList(new folders.FolderItem(settings.getSaveDownloadsPath()))));
    }

    /** Asks the server for the link's headers in the background; the outcome goes to fetchState. */
    public final void startFetchTask() {
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        fetchState.setValue(new PaymentStateHolder(PaymentStateHolder.FetchState.FETCHING, null));
        fetchTask = new FetchTask(this);
        fetchTask.execute(params.url, params.userAgent, params.referer);
    }

    /** Reads the user's own user agents from the database and offers them after the presets. */
    public final void loadUserAgents() {
        Completable.fromAction(() -> {
            List<UserAgent> all = new ArrayList<>(Arrays.asList(AppUtilsKt.getUserAgents()));
            all.addAll(repository.database.userAgentDao().getAll());
            userAgents.postValue(all);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Stores a user agent that the user typed, then offers the list again. */
    public final void addUserAgent(UserAgent userAgent) {
        Completable.fromAction(new ApplyItemRunnable(this, userAgent))
                .subscribeOn(Schedulers.io())
                .subscribe(this::loadUserAgents, error -> { });
    }

    /** The server's answer to a fetch, kept until the main thread writes it into params. */
    private static final class Fetched {
        long size;
        String mimeType;
        String fileName;
        boolean partialSupport;
    }

    /**
     * Opens the link and reads the status and headers only. Gives back a Fetched, or the
     * Throwable that stopped it (a bad URL, no network, an HTTP error status).
     */
    private static final class FetchTask extends AsyncTask<String, Void, Object> {
        private final PaymentViewModelState owner;

        FetchTask(PaymentViewModelState owner) {
            this.owner = owner;
        }

        @Override
        protected Object doInBackground(String... args) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(args[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                if (!TextUtils.isEmpty(args[1])) connection.setRequestProperty("User-Agent", args[1]);
                if (!TextUtils.isEmpty(args[2])) connection.setRequestProperty("Referer", args[2]);
                int code = connection.getResponseCode();
                if (code >= 400) {
                    return new HttpException("HTTP " + code, code);
                }
                Fetched fetched = new Fetched();
                fetched.size = connection.getContentLengthLong();
                fetched.mimeType = connection.getContentType();
                fetched.partialSupport = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
                fetched.fileName = fileNameOf(connection.getHeaderField("Content-Disposition"), url);
                return fetched;
            } catch (Throwable e) {
                return e;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        /** The name the server gave (filename="..."), else the last segment of the link's path. */
        private static String fileNameOf(String disposition, URL url) {
            if (disposition != null) {
                int at = disposition.toLowerCase().indexOf("filename=");
                if (at >= 0) {
                    String name = disposition.substring(at + 9).split(";")[0].trim();
                    return name.replace("\"", "");
                }
            }
            return Uri.parse(url.toString()).getLastPathSegment();
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof Throwable) {
                owner.fetchState.setValue(new PaymentStateHolder(PaymentStateHolder.FetchState.ERROR, (Throwable) result));
                return;
            }
            Fetched fetched = (Fetched) result;
            PlayerViewState params = owner.params;
            params.size = fetched.size;
            params.mimeType = fetched.mimeType;
            params.partialSupport = fetched.partialSupport;
            // A name that the opener chose stays; the server's is only a fallback.
            if (TextUtils.isEmpty(params.fileName)) params.fileName = fetched.fileName;
            if (TextUtils.isEmpty(params.title)) params.title = params.fileName;
            params.notifyChange();
            owner.fetchState.setValue(new PaymentStateHolder(PaymentStateHolder.FetchState.FETCHED, null));
        }
    }

    /**
     * Keeps the download of the dialog's values in the download manager's database (written off
     * the main thread). Throws when the link is not a URL, or when the folder lacks the space the
     * file still needs; the IOException is a folder that cannot be written.
     */
    public final void addDownload() throws java.io.IOException,
            com.pelvozo.apkmasr.ui.downloadmanager.core.exception.FreeSpaceException,
            com.pelvozo.apkmasr.ui.downloadmanager.core.exception.NormalizeUrlException {
        try {
            new java.net.URL(params.url).toURI();
        } catch (java.net.MalformedURLException | java.net.URISyntaxException e) {
            throw new com.pelvozo.apkmasr.ui.downloadmanager.core.exception.NormalizeUrlException(params.url, e);
        }
        // dirPath is a URI ("file:///...", or a folder that the system's picker gave); the file goes to its path.
        String dirPath = params.dirPath != null ? new app.storage.FileSystemHelper(appContext).getDirPath(Uri.parse(params.dirPath)) : null;
        java.io.File dir = dirPath != null ? new java.io.File(dirPath) : null;
        // The folder is made first: a folder that is not there has no usable space to check.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("Cannot make " + dir);
        }
        if (dir != null && !dir.canWrite()) {
            throw new java.io.IOException("Cannot write to " + dir);
        }
        // A size of -1 is unknown: no space check is possible then.
        if (dir != null && params.size > 0 && dir.getUsableSpace() < params.size - params.downloadedSize) {
            throw new com.pelvozo.apkmasr.ui.downloadmanager.core.exception.FreeSpaceException(String.valueOf(dir.getUsableSpace()));
        }
        // 190 is the download manager's "pending" status.
        entities.DownloadInfo info = new entities.DownloadInfo(java.util.UUID.randomUUID(), 190);
        info.url = params.url;
        info.dirPath = dirPath;
        info.fileName = params.fileName;
        info.name = params.title != null ? params.title : params.fileName;
        info.userAgent = params.userAgent;
        info.numPieces = params.segments;
        // The service starts the download once its record is kept.
        Completable.fromAction(() -> repository.database.dao().add(info)).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> appContext.startService(new android.content.Intent(appContext,
                        com.pelvozo.apkmasr.ui.downloadmanager.service.DownloadService.class).putExtra("download_id", info.id)),
                        error -> android.util.Log.e("AddDownload", android.util.Log.getStackTraceString(error)));
    }
}
