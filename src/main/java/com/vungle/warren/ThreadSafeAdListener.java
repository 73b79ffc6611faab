/*
 * Wraps a CommentsObserver so that each callback reaches the delegate directly when the caller is
 * on the main thread, and is otherwise submitted to the given executor. A null delegate turns
 * every callback into a no-op. Which thread the executor runs callbacks on, and in what order,
 * depends on the executor the caller supplies.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.utility.ThreadUtil;

import java.util.concurrent.ExecutorService;

public final class ThreadSafeAdListener implements CommentsObserver{

    public final CommentsObserver delegate;
    public final ExecutorService executor;

    public ThreadSafeAdListener(ExecutorService executor, CommentsObserver commentObserver) {
        this.delegate = commentObserver;
        this.executor = executor;
    }

    @Override
    public void onAutoCacheAdAvailable(final String placementId) {
        if (delegate == null) {
            return;
        }
        if (ThreadUtil.isMainThread()) {
            delegate.onAutoCacheAdAvailable(placementId);
        } else {
            // Off the main thread the method returns before the delegate runs. The placement ID is
            // captured because the parameter is final.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    delegate.onAutoCacheAdAvailable(placementId);
                }
            });
        }
    }

    @Override
    public void onError(final VungleException exception) {
        if (delegate == null) {
            return;
        }
        if (ThreadUtil.isMainThread()) {
            delegate.onError(exception);
        } else {
            // The exception object is handed over unchanged to the delegate on the executor's
            // thread.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    delegate.onError(exception);
                }
            });
        }
    }

    @Override
    public void onSuccess() {
        if (delegate == null) {
            return;
        }
        if (ThreadUtil.isMainThread()) {
            delegate.onSuccess();
        } else {
            // Whether a queued onSuccess runs before or after other queued callbacks depends on
            // the executor.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    delegate.onSuccess();
                }
            });
        }
    }
}
