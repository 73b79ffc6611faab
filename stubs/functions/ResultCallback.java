package functions;

/** RxJava 3's Function under the name the app's files use: maps one value to another. */
public interface ResultCallback extends io.reactivex.rxjava3.functions.Function<Object, Object> {

    @Override
    Object apply(Object value);
}
