package app.episode;

import android.content.DialogInterface;

import java.util.List;

import app.links.StreamLink;
import episodes.MovieItem;

/**
 * The quality dialog of EpisodeQualityCallback: the picked row n plays link n of the resolver's
 * list, in the episode screen's player, as the single-link path does.
 */
public final class EpisodeQualityChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeQualityCallback callback;
    public final List<StreamLink> links;
    public final MovieItem item;

    public EpisodeQualityChoiceListener(EpisodeQualityCallback callback, List<StreamLink> links, MovieItem item) {
        this.callback = callback;
        this.links = links;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.playLink(item, links.get(which).url);
    }
}
