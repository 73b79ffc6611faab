/*
 * Links a rewarded ad to one season-screen media item and routes playback through the view
 * holder's play methods. The fragment's maxRewardedAd is reloaded as soon as an ad is displayed.
 * The reward, failure, click and hide callbacks are empty, so playback depends on
 * onRewardedVideoCompleted rather than onUserRewarded.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

// Rewarded-ad callback: reloads the ad once shown and, on completion, plays the media by its type.
public final class RewardedAdCallback implements MaxRewardedAdListener {
    public final SeasonFragment.ViewHolder holder;
    public final String type;
    public final MediaItem2 model;

    /**
     * The parameter order is model, holder, type, which differs from the field order.
     */
    public RewardedAdCallback(MediaItem2 model, SeasonFragment.ViewHolder holder, String type) {
        this.holder = holder;
        this.type = type;
        this.model = model;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        holder.fragment.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The type strings are the same four as in the reward listener. Any other value throws
        // IllegalStateException after the video completes, and a null type throws
        // NullPointerException.
        switch (type) {
            case "streaming":
                holder.playStreaming(model);
                break;
            case "anime":
                holder.playAnime(model);
                break;
            case "movie":
                holder.playMovie(model);
                break;
            case "serie":
                holder.playSerie(model);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
