package qk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stands in for RxJava's Schedulers under its obfuscated name: c is the IO scheduler, b the same one typed ak.k_2. */
public final class a_2 {
    public static final Scheduler c = Schedulers.io();
    /** The same IO scheduler, under the name of its obfuscated type. */
    public static final ak.k_2 b = new ak.k_2(c);

    private a_2() {
    }
}
