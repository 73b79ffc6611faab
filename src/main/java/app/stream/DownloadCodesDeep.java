package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * A history row's resolving context, under the name the server chooser casts it to. The rows make
 * it as DownloadCodes.DownloadCodesNested.DownloadCodesDeep, the name its sheet's entries cast to.
 */
public class DownloadCodesDeep extends ResolverTaskCallback {

    public DownloadCodesDeep(StreamResolverTask task, DownloadItem item) {
        super(task, item);
    }
}
