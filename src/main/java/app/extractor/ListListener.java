/*
 * Network callback that scrapes a page response with LinkScraper and reports the outcome to a
 * LinkResolverListener: either the converted link list or a bare error.
 */
package app.extractor;

import androidx.appcompat.app.l0_2;

public final class ListListener implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener callback;

    public ListListener(app.resolver.LinkResolver.LinkResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        java.util.ArrayList<app.links.StreamLink> links = null;
        try {
            links = LinkScraper.parseLinks(response);
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        if (links == null || links.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(l0_2.U(links), true);
        }
    }
}
