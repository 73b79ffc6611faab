package androidx.fragment.app;

import app.streaming.callbacks.SwipeRefreshHolder;

/**
 * A class of merged Runnables that the shrinker left under this package; only the case the app
 * creates is here. Kind 4 runs 1500 ms after a streaming list came in
 * (app.ui.listeners.DispatchListener): the list's progress view is put away, before the refresh
 * indicator stops at 2000 ms.
 */
public final class p_2 implements Runnable {

    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SwipeRefreshHolder) target).binding.progress.setVisibility(android.view.View.GONE);
    }
}
