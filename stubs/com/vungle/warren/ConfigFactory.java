package com.vungle.warren;

import storage.StorageConfig;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * StorageConfig.
 */
public class ConfigFactory extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public ConfigFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public StorageConfig create() {
        return new StorageConfig();
    }
}
