/*
 * Rewarded-ad load callback that keeps the activity's rewardedAd field in step with the last load.
 * A failure clears the field; a success stores the ad, attaches a full-screen callback built from
 * this object and shows the ad at once on the activity.
 */
package app.ui.listeners;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback2 extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdCallback2(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Also clears any ad left from an earlier successful load.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
        activity.rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback2(this));
        if (activity.rewardedAd != null) {
            activity.rewardedAd.show(activity, new androidx.work.e_2());
        }
    }
}
