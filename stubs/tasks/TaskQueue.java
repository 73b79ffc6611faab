package tasks;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stand-in for an RxJava 3 type under the shrunk name the app's dispatchers implement: only its
 * Listener, an Action run when the work completes.
 */
public final class TaskQueue {

    private TaskQueue() {
    }

    /** Runs when the work completes (RxJava's Action). */
    public interface Listener extends Action {
    }
}
