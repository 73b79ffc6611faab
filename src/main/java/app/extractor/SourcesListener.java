/*
 * Network callback that pulls one stream URL out of a page's "sources" entry and reports it to a
 * LinkResolverListener, or reports an error when no URL is found.
 */
package app.extractor;

import androidx.appcompat.app.l0_2;

public final class SourcesListener implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener callback;

    public SourcesListener(app.resolver.LinkResolver.LinkResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        logging.AppLogger.logger.error("Error : %s", anError.getMessage());
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String link = null;
        // flag 8 is Pattern.MULTILINE
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(".*sources.*(https:.*)\".*", 8).matcher(response);
        if (m.find()) {
            link = m.group(1);
        }
        if (link != null) {
            logging.AppLogger.logger.error(link);
            java.util.ArrayList<app.links.StreamLink> list = new java.util.ArrayList<>();
            l0_2.O(link, "Normal", list);
            callback.onLinksResolved(list, false);
        } else {
            callback.onError();
        }
    }
}
