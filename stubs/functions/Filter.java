package functions;

/** RxJava 3's Predicate under the name the app's files use: whether a value passes. */
public interface Filter extends io.reactivex.rxjava3.functions.Predicate<Object> {

    @Override
    boolean test(Object value);
}
