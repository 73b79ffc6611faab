package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Stand-in for the ad-quality SDK's listener of a web-view bridge session: the page's bridge is
 * ready, it sent an event or a bridge URL, or the view navigated.
 */
public interface SessionListener {
    void onWebViewReady(WebView view);

    void onEvent(WebView view, String data);

    void onUrl(WebView view, String url, String message);

    void onNavigate(WebView view, String url, boolean flagged);
}
