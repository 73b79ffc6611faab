package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The typed adapters of ad callbacks route each call to its hook. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdaptersTest {

    private final List<String> hooks = new ArrayList<>();

    private void h(String hook) {
        hooks.add(hook);
    }

    private static void callAll(AdCallback callback) {
        callback.showAd(null, null, null);
        callback.showAd(null, null, null, null);
        callback.clickAd(null, null, null);
        callback.loadAd(null, null, null);
        callback.closeAd(null, null, null);
        callback.closeAd(null, null, null, null);
        callback.failAd(null, null, null);
        callback.failAd(null, null, null, null);
    }

    @Test
    public void webViewAdapterRoutesEachCall() {
        callAll(new WebViewAdapter() {
            @Override public void showWebView(JSONObject j, WebView w, Activity a) { h("show"); }
            @Override public void clickWebView(JSONObject j, WebView w, Activity a) { h("click"); }
            @Override public void clickWebView(JSONObject j, WebView w, Object p, Activity a) { h("click4"); }
            @Override public void loadWebView(JSONObject j, WebView w, Activity a) { h("load"); }
            @Override public void loadWebView(JSONObject j, WebView w, Object p, Activity a) { h("load4"); }
            @Override public void closeWebView(JSONObject j, WebView w, Activity a) { h("close"); }
            @Override public void closeWebView(JSONObject j, WebView w, Object p, Activity a) { h("close4"); }
            @Override public void failWebView(JSONObject j, WebView w, Activity a) { h("fail"); }
        });
        assertEquals(Arrays.asList("click", "load4", "fail", "close", "show", "click4", "load", "close4"), hooks);
    }

    @Test
    public void otherAdaptersCrossWireTheirHooks() {
        callAll(new ViewActivityAdapter() {
            @Override public void showView(JSONObject j, View v, Activity a) { h("show"); }
            @Override public void showView(JSONObject j, View v, Object p, Activity a) { h("show4"); }
            @Override public void loadView(JSONObject j, View v, Activity a) { h("load"); }
        });
        callAll(new CommentsObserver() {
            @Override public void clickWebViewView(JSONObject j, WebView w, View e) { h("click"); }
            @Override public void showWebViewViewExtra(JSONObject j, WebView w, Object p, View e) { h("show4"); }
            @Override public void failWebViewView(JSONObject j, WebView w, View e) { h("fail"); }
        });
        assertEquals(Arrays.asList("show", "show4", "load", "fail", "click", "show4"), hooks);
    }

    @Test(expected = ClassCastException.class)
    public void argumentsOfAnotherTypeAreRefused() {
        new WebViewAdapter().showAd(null, "not a web view", null);
    }
}
