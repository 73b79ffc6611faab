/*
 * Full-screen ad callback whose only work is to clear the owner activity's interstitialAd
 * reference when the ad is dismissed; it ignores clicks, impressions and show events.
 */
package app.ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final RewardedAdCallback2 owner;

    public InterstitialAdCallback2(RewardedAdCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After this, the activity holds no interstitial until something else assigns one.
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
