package app.ui.downloads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.listeners.ServerStreamController;
import media.MediaItem2;

/**
 * Playback starts only when the AppLovin reward is granted; "0", "1" and "2" pick the first,
 * second and third play path of the chooser, as the app.listeners reward callbacks do. The other
 * events do nothing, so an ad that is quit early starts no playback.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final MediaItem2 item;
    public final ServerStreamController.ServerChooser owner;
    public final String type;

    public AppLovinRewardListener(MediaItem2 item, ServerStreamController.ServerChooser chooser, String type) {
        this.item = item;
        this.owner = chooser;
        this.type = type;
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        if ("0".equals(type)) owner.playFirst(item);
        else if ("1".equals(type)) owner.playSecond(item);
        else if ("2".equals(type)) owner.playThird(item);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
