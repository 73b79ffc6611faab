package app.ui.listeners;

import java.util.ArrayList;
import java.util.List;

import servers.ServerOption;
import streams.StreamGroup;
import app.data.streams.VideoLink;
import app.ui.list.QualityAdapter;

/**
 * The server is chosen by the clicked index, while the link is fixed at construction by position.
 */
public final class ServerPickListener implements QualityAdapter.QualitySelectListener {
    public final StreamGroup streamGroup;
    public final AnimeEpisodesAdapter$StreamSelection selection;
    public final ArrayList servers;
    public final List links;
    public final int position;

    public ServerPickListener(AnimeEpisodesAdapter$StreamSelection selection, StreamGroup videoMovie, ArrayList arrayList, List list, int i) {
        this.selection = selection;
        this.streamGroup = videoMovie;
        this.servers = arrayList;
        this.links = list;
        this.position = i;
    }

    @Override
    public final void onServerSelected(int i) {
        AnimeEpisodesAdapter$StreamSelection selection = this.selection;
        // i must be a valid index into servers, and position a valid index into links. Otherwise
        // get() throws IndexOutOfBoundsException.
        String str = ((ServerOption) this.servers.get(i)).server;
        VideoLink link = (VideoLink) this.links.get(this.position);
        selection.val$d.onStreamSelected(this.streamGroup, str, link);
    }
}
