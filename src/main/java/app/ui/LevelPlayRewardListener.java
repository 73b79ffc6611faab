/*
 * Rewarded-video listener that holds one media item, the season view holder and a type string.
 * Only a granted reward does anything: onAdRewarded calls the holder's play method that matches
 * the type. Every other callback is empty, so loading, opening, failing, clicking or closing the
 * ad starts no playback.
 */
package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final SeasonFragment.ViewHolder presenter;
    public final String type;
    public final MediaItem2 model;

    /**
     * The parameter order is model, presenter, type, which differs from the field order.
     */
    public LevelPlayRewardListener(MediaItem2 model, SeasonFragment.ViewHolder presenter, String type) {
        this.presenter = presenter;
        this.type = type;
        this.model = model;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Play the media according to its type once the reward is granted.
        switch (type) {
            // Matching is exact and case-sensitive against these four strings. Any other value
            // throws IllegalStateException after the reward, and a null type throws
            // NullPointerException from the string switch.
            case "streaming":
                presenter.playStreaming(model);
                break;
            case "anime":
                presenter.playAnime(model);
                break;
            case "movie":
                presenter.playMovie(model);
                break;
            case "serie":
                presenter.playSerie(model);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }
}
