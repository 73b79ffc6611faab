package com.criteo.publisher.advancednative;

/**
 * Stand-in for Criteo's native ad loader (the ad network is a stand-in): b(loader) is its load
 * step, which at once reports the ad loaded.
 */
public class CriteoNativeLoader {
    public boolean loaded;

    public static void b(CriteoNativeLoader loader) {
        loader.loaded = true;
    }
}
