package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for Unity Ads' shared bridge instances under the shrunk name (an ad SDK, not
 * rebuilt): there is no web view to answer, so {@code a} does nothing.
 */
public final class SharedInstances {
    public static void a(Invocation invocation) {
    }

    private SharedInstances() {
    }
}
