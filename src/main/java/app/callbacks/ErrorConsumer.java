package app.callbacks;

import app.dispatch.InfoListener;
import app.dispatch.InfoLoader;
import functions.ValueConsumer;
import model.InfoRecord;

/**
 * Takes the results of the download engine's requests for the object it is bound to; kind picks
 * what the result is. Kind 3: a record the InfoLoader asked for came in, and its listeners hear
 * that the request for that download ended well.
 */
public final class ErrorConsumer implements ValueConsumer {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        InfoLoader loader = (InfoLoader) target;
        InfoRecord record = (InfoRecord) value;
        for (InfoListener listener : loader.listeners) {
            if (listener != null) {
                listener.onInfoFetched(record.info.id, record.info.name, null);
            }
        }
    }
}
