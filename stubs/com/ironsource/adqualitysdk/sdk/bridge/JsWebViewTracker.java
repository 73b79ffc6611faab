package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Stand-in for the ad-quality SDK's web-view tracker for script ads: a session's host is the
 * activity of its web view.
 */
public final class JsWebViewTracker extends WebViewTracker2<Activity> {

    @Override
    public Activity createSession(WebView webView) {
        return ViewFinder.findActivity(webView);
    }

    @Override
    public String describe(Object o) {
        return getBridgeName(o);
    }
}
