/*
 * Completion callback for one info request. It lets the loader handle the returned DownloadInfo,
 * clears the request from the loader's pending map, tells each non-null listener the outcome, and
 * removes the download from the loader when asked to or when handling reported true.
 */
package app.dispatch;

import entities.DownloadInfo;
import app.functions.ResultCallback;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class RequestCompletion implements ResultCallback {
    public final InfoLoader manager;
    
    public final LoadRequest download;
    
    public final UUID downloadId;
    
    /**
     * When true, the download is removed after notification even if handleInfo returned false or
     * threw.
     */
    public final boolean removeOnFinish;

    public RequestCompletion(InfoLoader manager, LoadRequest download, UUID downloadId, boolean removeOnFinish) {
        this.manager = manager;
        this.download = download;
        this.downloadId = downloadId;
        this.removeOnFinish = removeOnFinish;
    }

    @Override
    public final void accept(Object value) {
        LoadRequest download = this.download;
        DownloadInfo result = (DownloadInfo) value;
        Throwable callbackError = null;
        InfoLoader manager = this.manager;
        ConcurrentLinkedQueue<InfoListener> listeners = manager.listeners;
        HashMap<UUID, LoadRequest> requests = manager.requests;
        UUID downloadId = this.downloadId;
        boolean removeOnFinish = this.removeOnFinish;
        boolean handled = false;

        try {
            // A null result is turned into a NullPointerException, so it reaches listeners as an
            // error with a null name instead of being skipped.
            if (result == null) {
                throw new NullPointerException();
            }
            handled = manager.handleInfo(result, download);
        } catch (Throwable e) {
            callbackError = e;
        }

        // Listeners are told about the outcome whether handling succeeded or failed
        requests.remove(downloadId);
        String name = result != null ? result.name : null;
        for (InfoListener listener : listeners) {
            if (listener != null) {
                listener.onInfoFetched(downloadId, name, callbackError);
            }
        }
        // handled stays false when handleInfo threw, so removal then depends on removeOnFinish
        // alone; for example, a throw with removeOnFinish false keeps the download.
        if (removeOnFinish || handled) {
            manager.remove(downloadId);
        }

    }
}
