package androidx.fragment.app;

import tasks.RunnableTask;

/**
 * A merged lambda Runnable of the app that the shrinker put under androidx.fragment: the same
 * cases as {@link RunnableTask} (kind 2 loads the unzipped subtitle file into the player), so
 * run() hands the three values on to it unchanged.
 */
public final class b1_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public b1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        new RunnableTask(kind, first, second).run();
    }
}
