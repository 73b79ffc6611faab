/*
 * Resolves a page to one link by taking the first anchor whose visible text starts with http, and
 * reports it as Normal quality. A network error or no such anchor ends in onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HrefSourceCallback implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public HrefSourceCallback(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String data) {
        // Stays null unless a match is found, and that null sends the result to onError below.
        ArrayList<app.links.StreamLink> arrayList = null;
        // The anchor must be written exactly as <a href="..."> with no other attributes before the
        // closing bracket. The lazy group stops at the first quote, so only the href value is
        // captured.
        Matcher matcher = Pattern.compile("<a href=\"(.*?)\">http", 8).matcher(data);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.url = url;
            streamLink.quality = "Normal";
            arrayList = new ArrayList<>();
            arrayList.add(streamLink);
        }
        if (arrayList != null) {
            this.listener.onLinksResolved(arrayList, false);
        } else {
            this.listener.onError();
        }

    }
}
