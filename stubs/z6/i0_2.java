package z6;

/** Stands in for Lottie's LottieResult under its obfuscated name: a the value, or b the failure. */
public final class i0_2 {
    public final Object a;
    public final Throwable b;

    public i0_2(Object value, Throwable exception) {
        this.a = value;
        this.b = exception;
    }
}
