package j2;

/**
 * Stand-in for the companion of a Compose geometry value class under the shrunk name: callers read
 * {@link #d} only so that the class is loaded.
 */
public final class g_2 {
    public static final g_2 d = new g_2();

    private g_2() {
    }
}
