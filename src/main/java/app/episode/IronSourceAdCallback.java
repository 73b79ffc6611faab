package app.episode;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/** The ironSource rewarded video of a series' episode: once the user is rewarded, the episode plays. */
public final class IronSourceAdCallback implements RewardedVideoListener {

    public final DownloadItem item;
    public final MediaItem2 media;
    public final SerieDetailsActivity activity;

    public IronSourceAdCallback(DownloadItem item, MediaItem2 media, SerieDetailsActivity activity) {
        this.item = item;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.startPlayback(item, media);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
