package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The full-screen callback of the AdMob rewarded ad in front of a featured title
 * (RewardDialogClickListener kind 0): once the ad is closed or fails to show, the row's ad is
 * cleared so the spent ad is not shown again; the reward itself plays the title.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final SeasonFragment.ViewHolder holder;

    public InterstitialCallback(SeasonFragment.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        holder.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.fragment.rewardedAd = null;
    }
}
