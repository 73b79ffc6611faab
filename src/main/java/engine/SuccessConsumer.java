package engine;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes what the engine read about one download after its worker ended; kind picks the use. Kind
 * 0 (and any other) takes whether it finished well: once no download runs or waits, the engine's
 * listeners hear that all downloads are done.
 */
public final class SuccessConsumer implements Consumer<Object> {
    public final int kind;
    public final DownloadEngine engine;
    public final UUID id;

    public SuccessConsumer(int kind, DownloadEngine engine, UUID id) {
        this.kind = kind;
        this.engine = engine;
        this.id = id;
    }

    @Override
    public final void accept(Object finished) {
        if (engine.allFinished()) {
            for (EngineListener listener : engine.listeners) {
                if (listener != null) {
                    listener.onDownloadsCompleted();
                }
            }
        }
    }
}
