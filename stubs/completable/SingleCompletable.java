package completable;

import android.support.v4.media.c_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import reactive.SingleTask;

/**
 * Stand-in for RxJava 3's {@code Completable.fromSingle} under the name the app's callers use:
 * completes when the single source gives its value (which is dropped), fails with its error.
 */
public final class SingleCompletable<T> extends c_2 {

    public final SingleTask<T> single;

    public SingleCompletable(SingleTask<T> single) {
        this.single = single;
    }

    @Override
    protected Completable source() {
        return Completable.fromSingle(Single.<T>wrap(single::subscribe));
    }
}
