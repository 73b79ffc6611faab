package sj;

/**
 * Stand-in for RxJava 3's SingleObserveOn under its shrunk name: the source's value (or error) is
 * delivered on the given scheduler.
 */
public final class f_2<T> extends g_2<T> {

    public f_2(g_2<T> source, hj.b_2 scheduler) {
        super(source.single.observeOn(scheduler.scheduler));
    }
}
