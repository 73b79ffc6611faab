package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The onError of a view model's request: the failure is logged under the owner's class name and
 * the screen keeps what it showed (its LiveData gets no value). The int only named which of the
 * merged lambdas this was; every kind handles the error alike.
 */
public final class ErrorClickListener implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e(owner.getClass().getSimpleName(), "request failed", throwable);
    }
}
