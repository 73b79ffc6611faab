/*
 * Resumes an episode action once an ad closes. The flag given at construction decides the branch:
 * true plays the stored episode at its stored position, and false starts that episode's download
 * through the adapter's static download handler.
 */
package app.episode;

import com.appnext.core.callbacks.OnAdClosed;
import streams.StreamGroup;

public final class AdClosedCallback implements OnAdClosed {
    final SeasonsAdapter.EpisodeViewHolder holder;
    final boolean showAd;
    final StreamGroup item;
    final int position;

    public AdClosedCallback(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, boolean showAd, StreamGroup episodeDataClass, int i) {
        this.holder = episodeViewHolder;
        this.showAd = showAd;
        this.item = episodeDataClass;
        this.position = i;
    }

    @Override
    public final void onAdClosed() {
        if (showAd) {
            holder.playEpisode(item, position);
        } else {
            SeasonsAdapter.onDownloadClick(holder.getOuter(), item);
        }
    }
}
