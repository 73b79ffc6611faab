/*
 * Load callback for a rewarded ad. Failure clears the activity's rewardedAd. Success stores the
 * ad, attaches a FullScreenAdCallback built on this loader and shows the ad at once.
 */
package app.streaming.callbacks;

import androidx.compose.ui.platform.w2_2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final StreamingetailsActivity activity;

    public RewardedAdLoader(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        streamingetailsActivity.rewardedAd = ad;
        // The content callback is attached before show, so the dismissal that clears rewardedAd is
        // delivered to it.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
        // The field is read back, so show uses exactly the ad just stored.
        RewardedAd rewardedAd = streamingetailsActivity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(streamingetailsActivity, new w2_2());
        }
    }
}
