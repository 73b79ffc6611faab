/*
 * Drives an Audience Network interstitial for the episode details activity. The ad is shown as
 * soon as it finishes loading, and when the user dismisses it the activity loads the stream for
 * the held item. Click, error, display and impression events do nothing, so only dismissal leads
 * on to the stream.
 */
package app.episode;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.MovieItem;

public final class InterstitialListener2 implements InterstitialAdListener {
  public final MovieItem callback;
  public final EpisodeDetailsActivity activity;
  public final InterstitialAd ad;

  public InterstitialListener2(EpisodeDetailsActivity activity, InterstitialAd ad, MovieItem callback) {
    super();
    this.activity = activity;
    this.ad = ad;
    this.callback = callback;
  }

  @Override
  public final void onAdClicked(Ad ad) {
  }

  @Override
  public final void onAdLoaded(Ad ad) {
    // Called from the load callback, so the ad appears the moment it is ready.
    this.ad.show();
  }

  @Override
  public final void onError(Ad ad, AdError error) {
  }

  @Override
  public final void onInterstitialDismissed(Ad ad) {
    int position = EpisodeDetailsActivity.currentPosition;
    // The item to play was fixed when the listener was built.
    activity.loadStream(callback);
  }

  @Override
  public final void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public final void onLoggingImpression(Ad ad) {
  }
}
