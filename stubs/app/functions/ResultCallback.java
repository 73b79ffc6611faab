package app.functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for RxJava 3's Consumer under the name the app's dispatchers implement: it takes each
 * result of a subscription.
 */
public interface ResultCallback extends Consumer<Object> {
}
