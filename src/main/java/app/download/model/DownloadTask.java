package app.download.model;

import java.util.UUID;

/**
 * Holds the id of a download together with its state.
 */
public final class DownloadTask {

    public enum DownloadState {
        FINISHED,
        PAUSED,
        STOPPED;
    }

    /**
     * Both fields are final and are set only by the constructor, so a task never changes its state
     * in place.
     */
    public final UUID id;
    public final DownloadState state;

    public DownloadTask(UUID id, DownloadState state) {
        this.id = id;
        this.state = state;
    }

}
