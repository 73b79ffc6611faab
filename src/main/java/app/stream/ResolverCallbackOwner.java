package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * A history row's resolving context, under the name the quality dialog takes it by.
 */
public final class ResolverCallbackOwner extends ResolverTaskCallback {

    public ResolverCallbackOwner(StreamResolverTask task, DownloadItem item) {
        super(task, item);
    }
}
