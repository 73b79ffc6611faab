package functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for RxJava 3's Consumer under the name the app's dispatchers implement: it takes each
 * item of a subscription.
 */
public interface ItemConsumer extends Consumer<Object> {
}
