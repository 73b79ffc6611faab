package app.stream;

import media.DownloadItem;

/**
 * What the link-resolving callbacks of a history row work on: the row and the record it shows.
 * The callbacks read the row as task, owner, outer or parent; all are the same row. The rows make
 * it as DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt, the name other entries cast to.
 */
public class DownloadCodesDeepAlt {

    public final DownloadCodes.DownloadCodesNested task;
    public final DownloadCodes.DownloadCodesNested owner;
    public final DownloadCodes.DownloadCodesNested outer;
    public final DownloadCodes.DownloadCodesNested parent;
    public final DownloadItem dataHolder;

    public DownloadCodesDeepAlt(DownloadCodes.DownloadCodesNested task, DownloadItem dataHolder) {
        this.task = task;
        this.owner = task;
        this.outer = task;
        this.parent = task;
        this.dataHolder = dataHolder;
    }
}
