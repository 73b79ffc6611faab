package k1;

/**
 * Stand-in for the companion of a Compose unit value class under the shrunk name: callers read
 * {@link #k} only so that the class is loaded.
 */
public final class a_2 {
    public static final a_2 k = new a_2();

    private a_2() {
    }
}
