package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the ad-quality SDK's configuration manager: the device facts are read when asked,
 * from the system display and the runtime.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public DeviceConfig getDeviceConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        Runtime runtime = Runtime.getRuntime();
        return new DeviceConfig(metrics.widthPixels, metrics.heightPixels,
                runtime.totalMemory(), runtime.freeMemory());
    }
}
