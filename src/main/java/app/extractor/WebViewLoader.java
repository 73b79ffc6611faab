/*
 * Resolves a page whose player sits in an iframe. It loads that iframe's address in a new WebView
 * with JavaScript and DOM storage on, and reads the rendered body once loading finishes. The view
 * is kept in the static WebViewHolder.webView, replacing any earlier one. The scraped HTML goes to
 * a WebViewResultCallback built with the sources list and listener given here. Page scripts can
 * reach a JsBridge under the name xGetter.
 */
package app.extractor;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebViewLoader implements network.NetworkCallback {

    public final Context context;
    public final ArrayList<app.links.StreamLink> sources;
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public WebViewLoader(Context context, ArrayList<app.links.StreamLink> sources, app.resolver.LinkResolver.LinkResolverListener listener) {
        this.context = context;
        this.sources = sources;
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String data) {
        // Only one view exists at a time: any previous one is destroyed before the new one takes
        // its place, which drops any load it still had running.
        if (WebViewHolder.webView != null) {
            WebViewHolder.webView.destroy();
        }
        WebViewHolder.webView = new WebView(this.context);
        WebViewHolder.webView.getSettings().setJavaScriptEnabled(true);
        WebViewHolder.webView.getSettings().getAllowContentAccess();
        WebViewHolder.webView.getSettings().setDomStorageEnabled(true);
        WebViewHolder.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebViewHolder.webView.addJavascriptInterface(new WebViewHolder.JsBridge(), "xGetter");
        WebViewHolder.webView.setWebViewClient(new WebViewClient() {
            // onPageFinished can fire more than once for one view, as with redirects. This flag
            // makes the body get scraped and the listener called at most once.
            private boolean scraped;

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (scraped) {
                    return;
                }
                scraped = true;
                // Read the rendered body once the player page has loaded
                WebViewHolder.webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('body')[0].innerHTML+'</html>'); })();", new WebViewResultCallback(WebViewLoader.this.sources, WebViewLoader.this.listener));
            }
        });
        // The iframe must carry name="player_iframe" before src, spelled exactly like this.
        // Without it onError is reported and the new view is left with no page loaded.
        Matcher matcher = Pattern.compile("<iframe name=\"player_iframe\" src=\"(.*?)\"", Pattern.MULTILINE).matcher(data);
        if (!matcher.find()) {
            this.listener.onError();
            return;
        }
        // Loading starts only after the client is set, so the first onPageFinished already runs
        // the scrape logic.
        WebViewHolder.webView.loadUrl(matcher.group(1));
    }
}
