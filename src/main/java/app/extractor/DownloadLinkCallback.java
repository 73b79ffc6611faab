/*
 * Finds the link in the element labelled as the download button and reports it as a single
 * Normal-quality link. A network error or a page without that element both end in the listener's
 * onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadLinkCallback implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public DownloadLinkCallback(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String data) {
        // The href must be on the line after the aria-label, because \n is required between them
        // and . does not cross line breaks. The greedy group stretches to the last quote on that
        // line.
        Matcher matcher = Pattern.compile("aria-label=\"Download file\"\\n.+href=\"(.*)\"").matcher(data);
        if (matcher.find()) {
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            androidx.appcompat.app.l0_2.O(matcher.group(1), "Normal", arrayList);
            this.listener.onLinksResolved(arrayList, false);
            return;
        }
        this.listener.onError();
    }
}
