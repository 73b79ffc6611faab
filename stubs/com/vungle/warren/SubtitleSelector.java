package com.vungle.warren;

import com.vungle.warren.downloader.Downloader;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for Downloader.
 */
public class SubtitleSelector extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public SubtitleSelector(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public Downloader create() {
        return new Downloader();
    }
}
