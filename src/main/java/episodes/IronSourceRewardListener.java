package episodes;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;

/**
 * The ironSource reward of the episode screen's play gate: the episode's stream loads only when
 * the reward is granted, as with the other networks' reward callbacks of that screen. The other
 * events do nothing, so an ad that is quit early or fails to show loads nothing.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final MovieItem episode;

    public IronSourceRewardListener(EpisodeDetailsActivity activity, MovieItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        activity.loadStream(episode);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
