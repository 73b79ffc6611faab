package androidx.lifecycle;

import tasks.RunnableTask;

/**
 * A merged lambda Runnable that the shrinker put under androidx.lifecycle. Kind 2 is the app's
 * "load the unzipped subtitle file into the player", the same case as {@link RunnableTask}, so
 * it is handed on there unchanged. Kind 14 is Sentry's "stop profiling after the time-out"; the
 * Sentry stand-in's options never enable profiling, so there is no trace to stop.
 */
public final class l_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            new RunnableTask(kind, first, second).run();
        }
    }
}
