package engine;

import java.util.UUID;

import app.dispatch.TaskAction;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the record that the engine read about one download after its worker finished; kind picks
 * the use. It is the first commit's app.dispatch.TaskAction of the same kind, engine and id under
 * the name the end of a worker gives it: kind 0 (a finished download) moves the file when the
 * settings say so, and tells the listeners once no download runs or waits.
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
    public final void accept(Object record) {
        new TaskAction(kind, engine, id).accept(record);
    }
}
