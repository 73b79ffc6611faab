package kotlin.jvm.internal;

/** Stands in for RxJava's ObjectHelper.verifyPositive under the shrunk name the app calls. */
public final class m0_2 {

    private m0_2() {
    }

    /** A value that must be positive: anything else is refused with its name. */
    public static int l(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
