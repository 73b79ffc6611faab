/*
 * Receives the JavaScript result holding the rendered body HTML. Each url="...">label> pair in it
 * becomes quality-tagged links appended to the shared sources list. One match can add several
 * entries: one for a master.m3u8 URL and one for each resolution number in its label. The whole
 * list then goes through l0_2.U and to onLinksResolved with the flag true; no path reports
 * onError, even when nothing matched.
 */
package app.extractor;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebViewResultCallback implements ValueCallback<String> {

    public final ArrayList<app.links.StreamLink> sources;
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public WebViewResultCallback(ArrayList<app.links.StreamLink> sources, app.resolver.LinkResolver.LinkResolverListener listener) {
        this.sources = sources;
        this.listener = listener;
    }

    @Override
    public void onReceiveValue(String htmlResult) {
        // Each match gives a link and the text naming its quality
        Matcher matcher = Pattern.compile("""
                url="((?:\\\\.|[^"\\\\])*)">(.*?)>""").matcher(htmlResult.replaceAll("\\\\", ""));
        // evaluateJavascript returns a JSON-encoded string with escaped quotes, so all backslashes
        // are stripped first. Group 2 runs up to the next >. Example: url="h/master.m3u8">720p</a>
        // gives group 1 h/master.m3u8 and group 2 720p</a, adding a 1Auto and a 720p entry.
        while (matcher.find()) {
            if (matcher.group(1).contains("master.m3u8")) {
                app.links.StreamLink link = new app.links.StreamLink();
                link.quality = "1Auto";
                link.url = matcher.group(1);
                this.sources.add(link);
            }
            // The checks are independent, not else-if, so a label holding both 1080 and 720 yields
            // two entries, and a label such as 2160 yields none.
            if (matcher.group(2).contains("1080")) {
                app.links.StreamLink link2 = new app.links.StreamLink();
                link2.quality = "1080p";
                link2.url = matcher.group(1);
                this.sources.add(link2);
            }
            if (matcher.group(2).contains("720")) {
                app.links.StreamLink link3 = new app.links.StreamLink();
                link3.quality = "720p";
                link3.url = matcher.group(1);
                this.sources.add(link3);
            }
            if (matcher.group(2).contains("480")) {
                app.links.StreamLink link4 = new app.links.StreamLink();
                link4.quality = "480p";
                link4.url = matcher.group(1);
                this.sources.add(link4);
            }
            if (matcher.group(2).contains("360")) {
                app.links.StreamLink link5 = new app.links.StreamLink();
                link5.quality = "360p";
                link5.url = matcher.group(1);
                this.sources.add(link5);
            }
            if (matcher.group(2).contains("240")) {
                app.links.StreamLink link6 = new app.links.StreamLink();
                link6.quality = "240p";
                link6.url = matcher.group(1);
                this.sources.add(link6);
            }
        }
        // The list given at construction is appended to, not replaced, so entries it held before
        // this call are passed on too.
        ArrayList<app.links.StreamLink> linkList = androidx.appcompat.app.l0_2.U(this.sources);
        this.listener.onLinksResolved(linkList, true);
    }
}
