package engine;

/**
 * What the {@link DownloadEngine} does to a download once its running worker has stopped: a
 * delete asked for while the download was running waits for its worker to let go of the file.
 */
public enum PendingAction {
    DELETE,
    DELETE_WITH_FILE
}
