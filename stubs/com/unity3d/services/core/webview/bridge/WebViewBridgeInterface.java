package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Stand-in for Unity Ads' web view bridge (an ad SDK, not rebuilt): a posted web message is
 * handed in; the message and reply are androidx.webkit objects under shrunk names, kept as Object.
 */
public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}
