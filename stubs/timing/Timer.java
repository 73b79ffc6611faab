package timing;

/**
 * Stand-in for a scheduler type under the shrunk name the app's dispatchers implement: only its
 * Callback, a Runnable run when the time comes.
 */
public final class Timer {

    private Timer() {
    }

    /** Runs when the time comes. */
    public interface Callback extends Runnable {
    }
}
