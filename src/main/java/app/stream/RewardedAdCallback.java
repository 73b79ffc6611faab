/*
 * Load callback for a rewarded ad. It stores the loaded ad in the activity's adMobRewardedAd, or
 * sets that field to null when loading fails, so the field never keeps an earlier ad after a
 * failure.
 */
package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final StreamResolverTask owner;

    public RewardedAdCallback(StreamResolverTask streamResolverTask) {
        this.owner = streamResolverTask;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.activity.adMobRewardedAd = null;
        this.owner.activity.getClass();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.owner.activity.getClass();
        this.owner.activity.adMobRewardedAd = rewardedAd;
    }
}
