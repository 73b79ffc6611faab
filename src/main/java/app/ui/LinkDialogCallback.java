package app.ui;

import app.stream.StreamResolverActivity;

/** The host-choice dialog of a history row: the link picked is resolved by the row (resolver). */
public final class LinkDialogCallback {

    public final StreamResolverActivity.StreamResolverTask resolver;

    public LinkDialogCallback(StreamResolverActivity.StreamResolverTask resolver) {
        this.resolver = resolver;
    }
}
