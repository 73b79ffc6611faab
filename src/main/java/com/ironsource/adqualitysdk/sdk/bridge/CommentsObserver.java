/*
 * Adapts the untyped AdCallback events to hooks typed with a WebView and a View. Each overridden
 * callback casts its second and last arguments and calls exactly one hook. Every hook is empty, so
 * a subclass overrides only the hooks it needs. Which hook an event reaches is set by the callback
 * body, not by matching names; for example, loadAd reaches clickWebViewView. In four-argument
 * callbacks the third argument passes through uncast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Casts the generic callback arguments to a {@link WebView} and a {@link View}
 * and forwards them to typed hooks, which do nothing by default.
 */
public class CommentsObserver implements AdCallback {

    public void showWebViewViewExtra(JSONObject reason, WebView window,Object reporter, View extra) {

    }

    public void showWebViewView(JSONObject reason, WebView window, View extra) {

    }

    @Override
    public void showAd(JSONObject adInfo, Object reporter, Object extra) {
        // A second argument that is not a WebView, or a third that is not a View, throws
        // ClassCastException before any hook runs; null passes both casts and reaches the hook as
        // null.
        showWebViewView(adInfo, (WebView)reporter, (View)extra);
    }

    @Override
    public void showAd(JSONObject adInfo, Object reporter, Object p3, Object extra) {
        failWebViewViewExtra(adInfo, (WebView)reporter, p3, (View)extra);
    }

    public void clickWebViewView(JSONObject reason, WebView window, View extra) {

    }

    @Override
    public void clickAd(JSONObject adInfo, Object reporter, Object extra) {
        // Click events reach failWebViewView, so overriding clickWebViewView does not observe
        // them.
        failWebViewView(adInfo, (WebView)reporter, (View)extra);
    }

    public void loadWebViewView(JSONObject adInfo, WebView reporter, View extra) {
    }

    public void loadWebViewViewExtra(JSONObject adInfo, WebView reporter, Object extra2, View extra) {
    }

    @Override
    public void loadAd(JSONObject adInfo, Object reporter, Object extra) {
        clickWebViewView(adInfo, (WebView)reporter, (View)extra);
    }

    public void closeWebViewView(JSONObject adInfo, WebView reporter, View extra) {
    }

    @Override
    public void closeAd(JSONObject adInfo, Object reporter, Object extra) {
        closeWebViewView(adInfo, (WebView)reporter, (View)extra);
    }

    @Override
    public void closeAd(JSONObject adInfo, Object reporter, Object extra, Object extras2) {
        loadWebViewViewExtra(adInfo, (WebView)reporter, extra, (View)extras2);
    }

    public void failWebViewView(JSONObject adInfo, WebView reporter, View extra) {
    }

    public void failWebViewViewExtra(JSONObject adInfo, WebView reporter, Object extra2, View extra) {
    }

    @Override
    public void failAd(JSONObject adInfo, Object reporter, Object extra) {
        loadWebViewView(adInfo, (WebView)reporter, (View)extra);
    }

    @Override
    public void failAd(JSONObject adInfo, Object reporter, Object extra, Object extras2) {
        showWebViewViewExtra(adInfo, (WebView)reporter, extra, (View)extras2);
    }
}
