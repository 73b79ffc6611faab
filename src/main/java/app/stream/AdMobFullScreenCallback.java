package app.stream;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The full-screen callback of the AdMob rewarded ad in front of a history row's record
 * (SwitchClickListener kind 0): once the ad is closed or fails to show, the screen's ad is
 * cleared so the spent ad is not shown again. The reward itself plays the record (TaggedDispatcher
 * kind 6).
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final DownloadCodes.DownloadCodesNested row;

    public AdMobFullScreenCallback(DownloadCodes.DownloadCodesNested row) {
        this.row = row;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        row.activity.adMobRewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        row.activity.adMobRewardedAd = null;
    }
}
