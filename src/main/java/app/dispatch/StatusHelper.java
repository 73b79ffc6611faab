package app.dispatch;

import android.content.Context;

import engine.DownloadEngine;
import entities.DownloadInfo;

/**
 * What the engine does with a download whose status says it waits: 194 (waiting to retry) and 195
 * (waiting for the network) both go back to the engine, which runs them again when a slot is free.
 */
public final class StatusHelper {

    private StatusHelper() {
    }

    public static void handleWaiting(Context context, DownloadInfo info) {
        DownloadEngine.getInstance(context).startDownload(info.id);
    }
}
