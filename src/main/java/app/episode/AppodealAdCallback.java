package app.episode;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/** The Appodeal rewarded video of a series' episode: once it is watched through, the episode plays. */
public final class AppodealAdCallback implements RewardedVideoCallbacks {

    public final DownloadItem item;
    public final MediaItem2 media;
    public final SerieDetailsActivity activity;

    public AppodealAdCallback(DownloadItem item, MediaItem2 media, SerieDetailsActivity activity) {
        this.item = item;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.startPlayback(item, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
