package engine;

/** Told by the {@link DownloadEngine} when every download has ended, or when one failed. */
public interface EngineListener {
    void onDownloadsCompleted();

    void onError();
}
