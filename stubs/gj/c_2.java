package gj;

/** Stand-in for RxJava 3's Flowable under its shrunk name: only its buffer size is read. */
public final class c_2 {

    /** Flowable.bufferSize(): the default prefetch of the operators. */
    public static final int c = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private c_2() {
    }
}
