package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The full-screen callback of the anime screen's rewarded ad (RewardedAdCallback2): once the ad
 * is closed or fails to show, the screen's ad is cleared, so the spent ad is not shown again.
 */
public final class VlcClickListener extends FullScreenContentCallback {
    public final RewardedAdCallback2 loader;

    public VlcClickListener(RewardedAdCallback2 loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loader.activity.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        loader.activity.rewardedAd = null;
    }
}
