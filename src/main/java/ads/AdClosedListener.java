/*
 * Resumes episode playback after an Appnext ad closes. It hands the position, server group and
 * context captured at construction to the owning view holder's playEpisode, so the episode starts
 * only once the ad is gone.
 */
package ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import streams.StreamGroup;

public final class AdClosedListener implements OnAdClosed {

    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup serverGroup;
    public final int position;
    public final Context context;

    public AdClosedListener(int position, Context context, StreamGroup serverGroup, EpisodeListAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.serverGroup = serverGroup;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        owner.playEpisode(serverGroup, position, context);
    }
}
