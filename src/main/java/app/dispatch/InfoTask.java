package app.dispatch;

import android.content.Context;

import java.util.UUID;

import engine.DownloadEngine;

/**
 * One download that the {@link InfoLoader} may (re)start: start hands it to the download engine,
 * which runs it now or queues it behind the running ones.
 */
public class InfoTask {
    public final Context appContext;
    public final UUID id;

    public InfoTask(Context appContext, UUID id) {
        this.appContext = appContext;
        this.id = id;
    }

    public final void start() {
        DownloadEngine.getInstance(appContext).startDownload(id);
    }
}
