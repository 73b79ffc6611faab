/*
 * Rewarded video listener for one episode row. Only the reward event acts: it either plays the
 * episode or starts its download, then requests another rewarded video. Every other lifecycle
 * callback is empty.
 */
package app.episode;

import streams.StreamGroup;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    /**
     * Selects the rewarded action. true plays the server at index in source; false passes source
     * to the download handling.
     */
    public final boolean showDialog;
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final StreamGroup source;
    public final int index;

    public IronSourceRewardListener(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, boolean showDialog,
                                    final StreamGroup source,
                                    final int index) {
        this.holder = episodeViewHolder;
        this.showDialog = showDialog;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (this.showDialog) {
            // index is the position of the server within source, as used by playEpisode.
            this.holder.playEpisode(source, index);
        } else {
            SeasonsAdapter.onDownloadClick(holder.getOuter(), source);
        }
        // A new rewarded video is requested after every reward, whichever branch ran.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
