package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * A history row's resolving context, under the name the quality dialog takes it by. The rows make
 * it as DownloadCodes.DownloadCodesNested.ResolverCallbackOwner, the name other entries cast to.
 */
public class ResolverCallbackOwner extends ResolverTaskCallback {

    /** The row again, under the name the quality dialog's player entries read. */
    public final StreamResolverTask parent;

    public ResolverCallbackOwner(StreamResolverTask task, DownloadItem item) {
        super(task, item);
        this.parent = task;
    }
}
