package app.stream;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.DownloadItem;

/**
 * The Facebook interstitial in front of a history row's record (SwitchClickListener kind 0): it
 * is shown as soon as it loads and the record plays once it is closed; a failed load plays
 * nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final DownloadCodes.DownloadCodesNested row;
    public final InterstitialAd interstitial;
    public final DownloadItem item;

    public FacebookInterstitialListener(DownloadCodes.DownloadCodesNested row, InterstitialAd interstitial, DownloadItem item) {
        this.row = row;
        this.interstitial = interstitial;
        this.item = item;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        interstitial.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        row.onAdFinished(item);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
