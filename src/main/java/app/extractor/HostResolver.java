package app.extractor;

import java.util.ArrayList;

import app.links.StreamLink;

/**
 * What the host resolvers written for LinkResolver share: the listener, which hears a failed
 * request as onError, and the hand-over of the links found.
 */
abstract class HostResolver implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    HostResolver(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        listener.onError();
    }

    /** The links as a choice (choice true) or to play the first; no link at all is an error. */
    final void deliver(ArrayList<StreamLink> links, boolean choice) {
        if (links.isEmpty()) {
            listener.onError();
        } else {
            listener.onLinksResolved(links, choice);
        }
    }
}
