package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Stand-in for the ad-quality SDK's web-view event types: a RemoteConfigurator receives the
 * reports of a web-view bridge in a web view and its activity.
 */
public final class WebViewEvents {

    public interface RemoteConfigurator extends InfoLoader<WebView, Activity> {
    }
}
