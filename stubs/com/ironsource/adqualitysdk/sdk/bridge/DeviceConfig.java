package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's device facts: screen size in pixels and the memory of the
 * running process in bytes.
 */
public final class DeviceConfig {

    private final int width;
    private final int height;
    private final long totalMemory;
    private final long freeMemory;

    public DeviceConfig(int width, int height, long totalMemory, long freeMemory) {
        this.width = width;
        this.height = height;
        this.totalMemory = totalMemory;
        this.freeMemory = freeMemory;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public long getFreeMemory() {
        return freeMemory;
    }
}
