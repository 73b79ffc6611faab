/*
 * Reacts to a full-screen Google ad on the episode details activity, dropping the activity's
 * reference to the ad once it is dismissed or fails to show.
 */
package app.episode;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
  public final EpisodeDetailsActivity activity;

  public FullScreenAdCallback(EpisodeDetailsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Cleared before resuming, so the activity holds no spent ad when it continues.
    activity.interstitialAd = null;
    activity.resumeAfterInterstitial();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    // On a failure the ad is only cleared; resumeAfterInterstitial is not called here.
    super.onAdFailedToShowFullScreenContent(adError);
    activity.interstitialAd = null;
  }


  @Override
  public final void onAdShowedFullScreenContent() {
  }

}
