package engine;

import android.util.Log;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the error of a read the engine made about one download after its worker ended; kind picks
 * the use. Kind 0 (and any other): the error is logged and the engine's listeners hear of it.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final DownloadEngine engine;
    public final UUID id;

    public ErrorConsumer(int kind, DownloadEngine engine, UUID id) {
        this.kind = kind;
        this.engine = engine;
        this.id = id;
    }

    @Override
    public final void accept(Throwable error) {
        Log.e("DownloadEngine", "Getting info " + id + " error: " + Log.getStackTraceString(error));
        for (EngineListener listener : engine.listeners) {
            if (listener != null) {
                listener.onError();
            }
        }
    }
}
