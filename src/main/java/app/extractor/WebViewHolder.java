package app.extractor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewHolder {
    @SuppressLint("StaticFieldLeak")
    public static WebView webView;

    public static final class JsBridge {

        // Called from page scripts; blanks the web view on the main thread
        @JavascriptInterface
        public void error(String error) {
            new Handler(Looper.getMainLooper()).post(new WebTask(0));
        }
    }
}
