package com.vungle.warren;

import holders.DownloadHolder;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * DownloadHolder.
 */
public class SubtitleDownloadHolder extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public SubtitleDownloadHolder(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public DownloadHolder create() {
        return new DownloadHolder();
    }
}
