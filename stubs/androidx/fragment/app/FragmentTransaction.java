package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment's FragmentTransaction: replace and add are run at commit, at
 * once: the fragment creates its view and is put in the container view of the given id.
 */
public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> {
            ViewGroup container = manager.host.findViewById(containerViewId);
            for (Fragment old : new ArrayList<>(manager.fragments)) {
                if (old.containerId == containerViewId) {
                    manager.fragments.remove(old);
                    old.detach(container);
                }
            }
            attach(containerViewId, fragment, tag);
        });
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> attach(containerViewId, fragment, tag));
        return this;
    }

    private void attach(int containerViewId, Fragment fragment, String tag) {
        ViewGroup container = manager.host.findViewById(containerViewId);
        manager.fragments.add(fragment);
        View view = fragment.attach(manager.host, containerViewId, tag, container);
        if (container != null && view != null) container.addView(view);
    }

    public int commit() {
        for (Runnable op : ops) op.run();
        ops.clear();
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
