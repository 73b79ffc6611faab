package jj;

/**
 * Stands in for RxJava 3's Action under the shrunk name the app's runnables implement; being an
 * io.reactivex.rxjava3.functions.Action, each one can be handed to Completable.fromAction as is.
 */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
