package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-quality SDK's bridge session in one web view: it holds the view and the
 * session's listeners. The SDK's script injection is not rebuilt, so no page event reaches the
 * listeners.
 */
public class WebViewSession {

    private final WebView webView;
    public final List<SessionListener> listeners = new ArrayList<>();
    public BridgeCallback callback;
    public boolean shown;

    private WebViewSession(WebView webView) {
        this.webView = webView;
    }

    public static WebViewSession create(WebView view, String name, boolean verbose) {
        return new WebViewSession(view);
    }

    /** The page in the view has finished loading. */
    public boolean isLoaded() {
        return webView.getProgress() == 100;
    }

    public void show() {
        shown = true;
    }

    public BridgeCallback getCallback() {
        return callback;
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    public WebView getWebView() {
        return webView;
    }
}
