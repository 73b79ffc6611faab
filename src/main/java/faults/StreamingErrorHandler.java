package faults;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The onError of the player's streaming-list request: the failure is logged under the view
 * model's class name and the panel keeps its previous list. The int only named which of the
 * merged lambdas this was.
 */
public final class StreamingErrorHandler implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public StreamingErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e(owner.getClass().getSimpleName(), "streaming list request failed", throwable);
    }
}
