package app.actions;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stand-in for RxJava 3's Action under the name the app's dispatchers implement: what runs when
 * a Completable completes.
 */
public interface PostAction extends Action {
}
