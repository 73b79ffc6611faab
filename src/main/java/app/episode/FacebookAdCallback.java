package app.episode;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/**
 * The Facebook interstitial of a series' episode: shown as soon as it loads; when it is closed,
 * the episode plays. A failed load plays nothing.
 */
public final class FacebookAdCallback implements InterstitialAdListener {

    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final DownloadItem item;
    public final MediaItem2 media;

    public FacebookAdCallback(SerieDetailsActivity activity, InterstitialAd ad, DownloadItem item, MediaItem2 media) {
        this.activity = activity;
        this.ad = ad;
        this.item = item;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        activity.startPlayback(item, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
