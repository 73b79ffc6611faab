package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import reactive.SingleTask;

/**
 * Stand-in for RxJava 3's {@code Single.flatMap} under the name the app's callers use: when the
 * upstream source gives its value, the mapper makes the next source, whose value is the result.
 */
public final class FlatMapSingle<T, R> extends SingleTask<R> {

    public final SingleTask<T> upstream;
    public final Function<? super T, ? extends SingleTask<R>> mapper;

    public FlatMapSingle(SingleTask<T> upstream, Function<? super T, ? extends SingleTask<R>> mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    protected Single<R> source() {
        return Single.<T>wrap(upstream::subscribe)
                .flatMap(value -> Single.<R>wrap(mapper.apply(value)::subscribe));
    }
}
