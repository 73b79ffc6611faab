package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment's FragmentManager: keeps the fragments that transactions add,
 * each under its tag, and attaches them to their container view when a transaction commits.
 */
public class FragmentManager {

    final FragmentActivity host;
    final List<Fragment> fragments = new ArrayList<>();
    private final List<FragmentLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    /** Told of each fragment of the activity (its own and, recursively, their children's). */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, android.content.Context context) {
        }
    }

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) return fragment;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks, boolean recursive) {
        lifecycleCallbacks.add(callbacks);
    }

    void dispatchPreAttached(Fragment fragment) {
        for (FragmentLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onFragmentPreAttached(this, fragment, host);
        }
    }
}
