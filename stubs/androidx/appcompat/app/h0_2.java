package androidx.appcompat.app;

/**
 * Stand-in for a merged lambda Runnable that the shrinker put under androidx.appcompat: kind 10
 * is Sentry's "start counting the frames of this activity" step. Sentry is a stand-in here that
 * measures nothing and sends nothing, so running it changes nothing.
 */
public final class h0_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public h0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // No frame counter runs under the stand-in, so there is nothing to start.
    }
}
