package z6;

/** Stands in for Lottie's LottieListener under its obfuscated name: told the result of a task. */
public interface f0_2<T> {
    void onResult(T result);
}
