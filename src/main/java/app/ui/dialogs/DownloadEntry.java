package app.ui.dialogs;

import entities.DownloadInfo;
import model.DownloadRecord;

/**
 * One row of the download manager's list: the engine's record of a download as read from the
 * database. Two entries are the same row when they stand for the same download id, so that a
 * fresh read of the list keeps rows whose status alone changed.
 */
public class DownloadEntry {
    public final DownloadInfo info;

    public DownloadEntry(DownloadRecord record) {
        this.info = record.info;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadEntry && ((DownloadEntry) o).info.id.equals(info.id);
    }

    @Override
    public int hashCode() {
        return info.id.hashCode();
    }
}
