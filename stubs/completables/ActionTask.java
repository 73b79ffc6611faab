package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

import taskhandles.TaskHandle;

/**
 * Stand-in for RxJava 3's {@code Completable.fromAction(action)} under the name that the player
 * uses: the action runs once per subscribe, on the scheduler given to subscribeOn.
 */
public final class ActionTask {

    private final Completable completable;

    public ActionTask(Action action) {
        this(Completable.fromAction(action));
    }

    private ActionTask(Completable completable) {
        this.completable = completable;
    }

    public ActionTask subscribeOn(Scheduler scheduler) {
        return new ActionTask(completable.subscribeOn(scheduler));
    }

    public TaskHandle subscribe() {
        return new TaskHandle(completable.subscribe());
    }
}
