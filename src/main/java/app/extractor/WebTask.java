/*
 * Runnable whose action code is set at construction. 0 blanks the shared WebViewHolder view if one
 * exists; any other value calls w2_2.b_2.w.
 */
package app.extractor;

import android.webkit.WebView;

import com.appodeal.ads.w2_2;

public final class WebTask implements Runnable {

    public final int action;

    public WebTask(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0 -> {
                WebView webView = WebViewHolder.webView;
                if (webView != null) {
                    // Replaces the current page with an empty one but keeps the view alive;
                    // WebViewLoader destroys it on its next response.
                    webView.loadUrl("about:blank");
                }                
            }
            default -> w2_2.b_2.w();
        }
    }
}
