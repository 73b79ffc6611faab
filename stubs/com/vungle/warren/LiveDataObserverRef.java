package com.vungle.warren;

import com.vungle.warren.downloader.DownloadTracker;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * DownloadTracker.
 */
public class LiveDataObserverRef extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public LiveDataObserverRef(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public DownloadTracker create() {
        return new DownloadTracker();
    }
}
