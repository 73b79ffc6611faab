package ads;

import android.app.Activity;
import android.content.Context;

import streams.StreamGroup;

/**
 * The episode list's (EpisodeListAdapter) Unity listener: the stored episode plays at its
 * position. The context must be the player activity.
 */
public final class UnityLoadListener3 extends UnityPlayOnComplete {

    public UnityLoadListener3(int position, Context context, StreamGroup item, EpisodeListAdapter.EpisodeViewHolder owner) {
        super((Activity) context, () -> owner.playEpisode(item, position, context));
    }
}
