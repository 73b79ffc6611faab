package engine;

import java.util.UUID;

import app.dispatch.ComponentCallback;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the error of a read the engine made about one download after its worker ended; kind picks
 * the use. It is the first commit's app.dispatch.ComponentCallback of the same kind, engine and
 * id under the name the end of a worker gives it: the error is logged and the engine's listeners
 * hear of it.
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
        new ComponentCallback(kind, engine, id).accept(error);
    }
}
