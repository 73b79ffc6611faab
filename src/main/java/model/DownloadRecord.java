package model;

import entities.DownloadInfo;

/**
 * One download as the download manager's database hands it out: the engine's record
 * ({@link DownloadInfo}). The manager's list turns each into an app.ui.dialogs.DownloadEntry row.
 */
public class DownloadRecord {
    public final DownloadInfo info;

    public DownloadRecord(DownloadInfo info) {
        this.info = info;
    }
}
