/*
 * Waits for an Appnext interstitial to close, then plays the stored episode through its view
 * holder. It passes the stream group, index and context captured at construction, so playback
 * starts only after the ad is dismissed.
 */
package ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import streams.StreamGroup;

public final class AppnextClosedListener implements OnAdClosed {
    public final Context context;
    public final StreamGroup item;
    public final int index;
    public final EpisodeListAdapter.EpisodeViewHolder owner;

    public AppnextClosedListener(int index, Context context, StreamGroup item, EpisodeListAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdClosed() {
        owner.playEpisode(item, index, context);
    }
}
