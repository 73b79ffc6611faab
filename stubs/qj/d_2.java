package qj;

import io.reactivex.rxjava3.functions.Function;

/** Stand-in for RxJava 3's SingleMap under its shrunk name: the source's value goes through the mapper. */
public final class d_2<T, R> extends gj.g_2<R> {

    public d_2(gj.g_2<T> source, Function<? super T, ? extends R> mapper) {
        super(source.single.map(mapper));
    }
}
