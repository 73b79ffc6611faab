package j2;

/**
 * Stand-in for the companion of a Compose geometry value class under the shrunk name: callers read
 * {@link #c} only so that the class is loaded.
 */
public final class f_2 {
    public static final f_2 c = new f_2();

    private f_2() {
    }
}
