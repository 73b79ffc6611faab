package app.results;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * Stand-in for RxJava 3's Single under the name the download engine's callbacks use: it holds the
 * RxJava Single that does the work; subscribeOn gives the same source subscribed on a scheduler.
 */
public class ResultSource<T> {

    public final Single<T> single;

    public ResultSource(Single<T> single) {
        this.single = single;
    }

    public final ResultSource<T> subscribeOn(Scheduler scheduler) {
        return new ResultSource<>(single.subscribeOn(scheduler));
    }
}
