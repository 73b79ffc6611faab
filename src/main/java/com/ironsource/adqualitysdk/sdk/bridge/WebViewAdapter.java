/*
 * Adapts the untyped AdCallback events to empty hooks typed with a WebView and an Activity. Each
 * callback casts its second and last arguments; in four-argument callbacks the third passes
 * through as an Object. clickWebView, loadWebView and closeWebView each have a three-argument and
 * a four-argument overload, and the compiler picks one by how many arguments the callback passes.
 * The hook an event reaches is set by the callback body, so a subclass must override the hook
 * named there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Casts the generic callback arguments to a {@link WebView} and an {@link Activity}
 * and forwards them to typed hooks, which do nothing by default.
 */
public class WebViewAdapter implements AdCallback {

    public void showWebView(JSONObject reason, WebView window, Activity activity) {

    }

    @Override
    public void showAd(JSONObject adInfo, Object adReporter, Object state) {
        // A mismatched argument type throws ClassCastException here before any hook runs, while
        // nulls pass through to the hook.
        clickWebView(adInfo, (WebView)adReporter, (Activity)state);
    }

    @Override
    public void showAd(JSONObject adInfo, Object adReporter, Object param3, Object state) {
        loadWebView(adInfo, (WebView)adReporter, param3, (Activity)state);
    }

    public void clickWebView(JSONObject reason, WebView window, Activity activity) {

    }

    public void clickWebView(JSONObject reason, WebView window, Object param3, Activity activity) {

    }

    @Override
    public void clickAd(JSONObject adInfo, Object adReporter, Object state) {
        // failWebView is reached only from this clickAd; the three-argument failAd calls
        // loadWebView instead.
        failWebView(adInfo, (WebView)adReporter, (Activity) state);
    }

    public void loadWebView(JSONObject adInfo, WebView reporter, Activity activity) {
    }

    public void loadWebView(JSONObject adInfo, WebView reporter, Object param3, Activity activity) {
    }

    @Override
    public void loadAd(JSONObject adInfo, Object reporter, Object activity) {
        closeWebView(adInfo, (WebView)reporter, (Activity)activity);
    }

    public void closeWebView(JSONObject adInfo, WebView reporter, Activity activity) {
    }

    public void closeWebView(JSONObject adInfo, WebView reporter, Object param3, Activity activity) {
    }

    @Override
    public void closeAd(JSONObject adInfo, Object reporter, Object activity) {
        showWebView(adInfo, (WebView)reporter, (Activity)activity);
    }

    public void failWebView(JSONObject adInfo, WebView reporter, Activity activity) {
    }

    @Override
    public void closeAd(JSONObject adInfo, Object reporter, Object param3, Object activity) {
        // The four-argument close event reaches the four-argument clickWebView overload.
        clickWebView(adInfo, (WebView)reporter, param3, (Activity)activity);
    }

    @Override
    public void failAd(JSONObject adInfo, Object reporter, Object activity) {
        loadWebView(adInfo, (WebView)reporter, (Activity)activity);
    }

    @Override
    public void failAd(JSONObject adInfo, Object reporter, Object param3, Object activity) {
        closeWebView(adInfo, (WebView) reporter, param3, (Activity) activity);
    }
}
