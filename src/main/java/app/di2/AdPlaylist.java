/*
 * Playlist that hands out the first queued ad request.
 */
package app.di2;

import playback.PlaybackRequest;
import playlist.BasePlaylist;

import java.util.ArrayList;
import java.util.List;

public final class AdPlaylist extends BasePlaylist {
    public final List items;

    public AdPlaylist(ArrayList arrayList, ArrayList arrayList2) {
        super(arrayList);
        this.items = arrayList2;
    }

    @Override
    public final PlaybackRequest getNextAd() {
        List list = this.items;
        return !list.isEmpty() ? (PlaybackRequest) list.get(0) : null;
    }

}
