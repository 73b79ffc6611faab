package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's BackStackRecord under its shrunk name: a transaction on a
 * fragment manager; e records an operation (1 = add) and k commits.
 */
public final class b_2 extends FragmentTransaction {

    public b_2(FragmentManager manager) {
        super(manager);
    }

    /** Records an operation; only add (1) is used, and container 0 means none (a dialog). */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        add(containerViewId == 0 ? android.view.View.NO_ID : containerViewId, fragment, tag);
    }

    /** commit under its shrunk name. */
    public int k() {
        return commit();
    }
}
