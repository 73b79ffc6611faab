/*
 * Full-screen callbacks for a loaded rewarded ad. Only dismissal acts: it clears the activity's
 * rewardedAd, reached through the loader that created this callback.
 */
package app.streaming.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final RewardedAdLoader loader;

    public FullScreenAdCallback(RewardedAdLoader rewardedAdLoader) {
        this.loader = rewardedAdLoader;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Once the field is cleared, the dismissed ad can no longer be shown again through it.
        this.loader.activity.rewardedAd = null;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
