package app.ui.listeners;

import app.model.ContentResponse;
import app.ui.EpisodeListAdapter;
import app.ui.LinkResultObserver;
import app.ui.list.ServerAdapter;
import episodes.MovieItem;
import streams.StreamLink;

/**
 * The server picker of a latest-episodes row (LinkResultObserver, server mode 1): the server
 * chosen at a position is that link of the response's first stream group, and it plays in the
 * player as the row's own link would.
 */
public final class ServerClickListener implements ServerAdapter.ServerSelectListener {

    public final int kind;
    public final LinkResultObserver observer;
    public final ContentResponse response;
    public final MovieItem item;

    public ServerClickListener(int kind, LinkResultObserver observer, ContentResponse response, MovieItem item) {
        this.kind = kind;
        this.observer = observer;
        this.response = response;
        this.item = item;
    }

    @Override
    public void onServerSelected(int position) {
        StreamLink link = response.getGroups().get(0).getLinks().get(position);
        EpisodeListAdapter.RequestCodesNested.openPlayer(observer.callback, item, link.getUrl());
    }
}
