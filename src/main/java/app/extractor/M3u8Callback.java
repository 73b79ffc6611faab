/*
 * Pulls one stream link from a player page. It prefers a quoted m3u8 file value and falls back to
 * a quoted mp4 file value when none is found. The chosen URL, or null, is also written to the
 * static UrlHolder.url, so later readers see the result of the latest response handled here. One
 * Normal-quality link goes to onLinksResolved with the flag false, or onError when both lookups
 * miss.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class M3u8Callback implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public M3u8Callback(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String data) {
        ArrayList<app.links.StreamLink> linkList = new ArrayList<>();
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(data);
        String url = matcher.find() ? matcher.group(1) : null;
        // Set before the fallback check and overwritten by it, so UrlHolder.url ends up with the
        // mp4 value, or null, whenever no m3u8 matched.
        UrlHolder.url =url;
        // Fall back to an mp4 link when no m3u8 link is found
        if (UrlHolder.url == null || UrlHolder.url.isEmpty()) {
            // Same shape as the m3u8 pattern with only the suffix changed; the dot before the
            // suffix is unescaped and matches any character.
            Matcher matcher2 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE).matcher(data);
            UrlHolder.url = matcher2.find() ? matcher2.group(1) : null;
            app.links.StreamLink link3 = new app.links.StreamLink();
            link3.quality = "Normal";
            link3.url = UrlHolder.url;
            if (UrlHolder.url != null) linkList.add(link3);
            logging.AppLogger.logger.debug("URL IS : %s", new Object[]{UrlHolder.url});
        } else {
            logging.AppLogger.logger.debug("URL IS : %s", new Object[]{UrlHolder.url});
            app.links.StreamLink link2 = new app.links.StreamLink();
            link2.quality = "Normal";
            link2.url = UrlHolder.url;
            linkList.add(link2);
        }
        // The m3u8 group is at least five characters long, so this list can only be empty when
        // both lookups miss.
        if (linkList.isEmpty()) {
            listener.onError();
        } else {
            listener.onLinksResolved(linkList, false);
        }

    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }
}
