package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Stand-in for the ad-quality SDK's settings of a web-view bridge (its name, debug mode). The
 * SDK's script binding to a view is not rebuilt: bind leaves the view as it is.
 */
public final class BridgeConfig {

    public final String name;
    public final boolean debug;

    public BridgeConfig(String name, boolean debug) {
        this.name = name;
        this.debug = debug;
    }

    public void bind(WebView view) {
    }
}
