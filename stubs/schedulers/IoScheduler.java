package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stand-in for RxJava 3's {@code Schedulers.io()} under the class name that the click listeners
 * and observers read. The shrinker left the one scheduler under four field names; all four are
 * the same io scheduler.
 */
public final class IoScheduler {

    public static final Scheduler IO = Schedulers.IO;
    public static final Scheduler io = IO;
    public static final Scheduler scheduler = IO;
    public static final Scheduler DEFAULT = IO;
    /** The same IO scheduler under the name the home page's subscription requests read. */
    public static final Scheduler SCHEDULER = IO;

    private IoScheduler() {
    }

    /** The same IO scheduler under the name the search mapper reads. */
    public static final Scheduler INSTANCE = IO;
}
