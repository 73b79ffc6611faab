package b6;

import android.net.Uri;
import android.webkit.WebView;

/** Stand-in for androidx.webkit's WebViewCompat under its shrunk name (not served as a jar). */
public final class h_2 {

    private h_2() {
    }

    /** WebViewCompat.WebMessageListener: a message posted by a page's script. */
    public interface b_2 {
        void onPostMessage(WebView view, d_2 message, Uri sourceOrigin, boolean isMainFrame, a_2 replyProxy);
    }
}
