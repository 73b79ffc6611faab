package model;

import entities.DownloadInfo;

/**
 * A download's record as an info request of the engine hands it out: the record and its status
 * code at the time it was read (state), which tells a finished or failed download from one that
 * still runs or waits.
 */
public class InfoRecord extends DownloadRecord {
    public final int state;

    public InfoRecord(DownloadInfo info) {
        super(info);
        this.state = info.statusCode;
    }
}
