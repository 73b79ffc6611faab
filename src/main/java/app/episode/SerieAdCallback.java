/*
 * Full-screen content callback for the series details rewarded ad. The activity's rewardedAd
 * reference is cleared after dismissal and after a failed show, but only dismissal loads a
 * replacement.
 */
package app.episode;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SerieAdCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieAdCallback(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.rewardedAd = null;
        this.activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No new ad is requested here, so rewardedAd stays null until another call loads one.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
