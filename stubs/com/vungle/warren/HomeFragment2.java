package com.vungle.warren;

import storage.StorageSettings;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * StorageSettings: the space limit is the size of the app's cache volume.
 */
public class HomeFragment2 extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public HomeFragment2(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public StorageSettings create() {
        return new StorageSettings(locator.appContext.getCacheDir().getTotalSpace());
    }
}
