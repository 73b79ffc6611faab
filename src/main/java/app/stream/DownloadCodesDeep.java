package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * A history row's resolving context, under the name the server chooser casts it to.
 */
public final class DownloadCodesDeep extends ResolverTaskCallback {

    public DownloadCodesDeep(StreamResolverTask task, DownloadItem item) {
        super(task, item);
    }
}
