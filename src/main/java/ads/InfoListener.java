package ads;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import streams.StreamGroup;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Handles a pick in the quality dialog built by FallbackResolveCallback: plays the chosen
 * resolved URL. Unlike QualityClickListener, the DRM and header data come from the episode's video
 * at linkIndex (the server that was resolved), whichever quality was picked.
 */
public final class InfoListener implements DialogInterface.OnClickListener {
    public final FallbackResolveCallback callback;
    @NonNull
    public final StreamGroup episode;
    @NonNull
    public final ArrayList list;
    public final int position;
    public final int linkIndex;

    public InfoListener(FallbackResolveCallback callback, @NonNull StreamGroup episode, @NonNull ArrayList links, int position, int linkIndex) {
        this.callback = callback;
        this.episode = episode;
        this.list = links;
        this.position = position;
        this.linkIndex = linkIndex;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String url = ((app.links.StreamLink) this.list.get(which)).url;
        StreamLink video = this.episode.getVideos().get(linkIndex);
        this.callback.holder.startPlayback(position, episode, video, url);
    }
}
