package jj;

/**
 * Stands in for RxJava 3's Function under the shrunk name the app's dispatchers implement
 * (apply maps one value); being an io.reactivex.rxjava3.functions.Function, it can be handed to
 * map as is.
 */
public interface c_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
