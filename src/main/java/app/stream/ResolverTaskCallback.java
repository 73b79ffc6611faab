package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * What the link-resolving callbacks of a history row work on: the row, and the history record
 * that was tapped. The callbacks read the record as resolver or as download; both are the same
 * record. DownloadCodesDeep and ResolverCallbackOwner are this, under the names other callbacks
 * take it by.
 */
public class ResolverTaskCallback {

    public final StreamResolverTask task;
    /** The row again, under the name the player-choice listeners read. */
    public final StreamResolverTask outer;
    public final DownloadItem resolver;
    public final DownloadItem download;

    public ResolverTaskCallback(StreamResolverTask task, DownloadItem item) {
        this.task = task;
        this.outer = task;
        this.resolver = item;
        this.download = item;
    }
}
