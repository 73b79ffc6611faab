package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * VungleApiClient.
 */
public class SubtitleDownloadCallback2 extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public SubtitleDownloadCallback2(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public VungleApiClient create() {
        return new VungleApiClient();
    }
}
