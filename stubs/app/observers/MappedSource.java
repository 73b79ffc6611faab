package app.observers;

import io.reactivex.rxjava3.functions.Predicate;

import app.results.ResultSource;
import app.sources.Source;

/**
 * Stand-in for RxJava 3's filtered Single under the name the download engine's callbacks use: the
 * value of the source goes on only when the predicate passes it; otherwise the source completes
 * empty.
 */
public final class MappedSource<T> extends Source<T> {

    public MappedSource(ResultSource<T> source, Predicate<? super T> predicate) {
        super(source.single.filter(predicate).toObservable());
    }
}
