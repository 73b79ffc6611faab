/*
 * Appnext ad-close callback that resumes content once the ad is dismissed, either by going back
 * through the owning loader or by playing straight through the loader's adapter.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import streams.StreamGroup;

public final class AdClosedListener implements OnAdClosed {
    public final EpisodesAdapter.AdLoader2 owner;
    /**
     * True calls owner.playEpisodeAfterAd with item and position; false calls
     * EpisodesAdapter.playEpisodeDirect on owner.adapter, and position goes unused.
     */
    public final boolean replayAd;
    public final StreamGroup item;
    public final int position;

    public AdClosedListener(EpisodesAdapter.AdLoader2 owner, boolean replayAd, StreamGroup item, int position) {
        this.owner = owner;
        this.replayAd = replayAd;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        if (replayAd) {
            owner.playEpisodeAfterAd(item, position);
        } else {
            EpisodesAdapter.playEpisodeDirect(owner.adapter, item);
        }
    }
}
