/*
 * Listener for a rewarded video that resumes the owning task's flow once the video has been
 * watched to the end, then starts loading the next ad. Every other callback is empty, so a failed
 * load, a failed display or the ad being hidden never calls continueAfterReward.
 */
package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.DownloadItem;

public final class RewardedVideoListener2 implements MaxRewardedAdListener {
    public final StreamResolverTask owner;
    public final DownloadItem resolver;

    public RewardedVideoListener2(StreamResolverTask streamResolverTask, DownloadItem downloadItem) {
        this.owner = streamResolverTask;
        this.resolver = downloadItem;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        StreamResolverTask streamResolverTask = this.owner;
        // The download item captured at construction is handed back, so the task continues with
        // the same item this listener was created with.
        streamResolverTask.continueAfterReward(this.resolver);
        // The next load starts right after the reward is used, so a later request finds an ad
        // loaded or loading.
        this.owner.activity.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
