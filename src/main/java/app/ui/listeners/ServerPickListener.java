/*
 * Queues a download when the user picks a server in the quality list. The picked index selects the
 * ServerOption whose server name is used. The stream link always comes from the position fixed at
 * construction. The stream group, server name and link all go to the outer adapter's
 * queueDownload.
 */
package app.ui.listeners;

import java.util.ArrayList;
import java.util.List;

import servers.ServerOption;
import streams.StreamGroup;
import streams.StreamLink;
import app.episode.SeasonsAdapter;
import app.ui.list.QualityAdapter;

public final class ServerPickListener implements QualityAdapter.QualitySelectListener {
    public final StreamGroup streamGroup;
    public final SeasonsAdapter.EpisodeViewHolder selection;
    public final ArrayList servers;
    public final List links;
    /**
     * Index into links, fixed when the listener is built and not changed by the server pick.
     */
    public final int position;

    public ServerPickListener(SeasonsAdapter.EpisodeViewHolder selection, StreamGroup videoMovie, ArrayList arrayList, List list, int i) {
        this.selection = selection;
        this.streamGroup = videoMovie;
        this.servers = arrayList;
        this.links = list;
        this.position = i;
    }

    @Override
    public final void onServerSelected(int i) {
        SeasonsAdapter.EpisodeViewHolder selection = this.selection;
        // An index outside the servers list throws IndexOutOfBoundsException from ArrayList.get.
        String str = ((ServerOption) this.servers.get(i)).server;
        StreamLink link = (StreamLink) this.links.get(this.position);
        selection.getOuter().queueDownload(this.streamGroup, str, link);
    }
}
