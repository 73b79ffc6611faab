package functions;

/** RxJava 3's Action under the name the app's files use: a step with no value, run once. */
public interface Action extends io.reactivex.rxjava3.functions.Action {

    @Override
    void run();
}
