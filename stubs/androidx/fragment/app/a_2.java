package androidx.fragment.app;

/**
 * Stand-in for an R8 outline left under this package: logs a line through the given Timber tree
 * and starts a GET request builder for url.
 */
public final class a_2 {

    private a_2() {
    }

    public static ic.c_2.b_2 e(bv.a_2.b_2 tree, String message, Object[] args, String url) {
        tree.b(message, args);
        return new ic.c_2.b_2<>(url);
    }
}
