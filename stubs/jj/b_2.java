package jj;

/**
 * Stands in for RxJava 3's Consumer under the shrunk name the app's dispatchers implement;
 * being an io.reactivex.rxjava3.functions.Consumer, each one can be handed to subscribe as is.
 */
public interface b_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
