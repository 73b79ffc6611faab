package ads;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import streams.StreamGroup;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Handles a pick in the quality dialog built by QualityResolveCallback by playing the chosen
 * resolved URL.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualityResolveCallback callback;
    @NonNull
    public final StreamGroup episode;
    @NonNull
    public final ArrayList list;
    public final int position;

    public QualityClickListener(QualityResolveCallback callback, @NonNull StreamGroup episode, @NonNull ArrayList links, int position) {
        this.callback = callback;
        this.episode = episode;
        this.list = links;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i indexes the resolved links, which all come from the episode's first video (the one
        // EpisodeListAdapter resolves); position is the episode's row.
        String videos = ((app.links.StreamLink) this.list.get(i)).url;
        StreamLink tmpLink = this.episode.getVideos().get(0);
        this.callback.holder.startPlayback(position,episode,tmpLink,videos);

    }
}
