package app.episode;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/** The AppLovin rewarded video of a series' episode: once the user is rewarded, the episode plays. */
public final class AppLovinAdCallback implements MaxRewardedAdListener {

    public final DownloadItem item;
    public final MediaItem2 media;
    public final SerieDetailsActivity activity;

    public AppLovinAdCallback(DownloadItem item, MediaItem2 media, SerieDetailsActivity activity) {
        this.item = item;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.startPlayback(item, media);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
