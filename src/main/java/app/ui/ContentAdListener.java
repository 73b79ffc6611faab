/*
 * Shows an interstitial ad once it loads, and when the viewer dismisses it, starts playback of the
 * stored media item through the season view holder. The content type given at construction picks
 * which play method runs. Load errors and all other ad events do nothing, so playback starts only
 * after a dismissal.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class ContentAdListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final MediaItem2 item;
    public final String contentType;
    public final SeasonFragment.ViewHolder callback;

    public ContentAdListener(SeasonFragment.ViewHolder callback, InterstitialAd interstitialAd, String contentType, MediaItem2 item) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.contentType = contentType;
        this.item = item;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Matching is exact and case-sensitive: "movie" calls playMovie, but "Movie" matches
        // nothing and throws IllegalStateException from inside the ad callback. A null type throws
        // NullPointerException at the switch itself.
        switch (contentType) {
            case "streaming":
                callback.playStreaming(item);
                break;
            case "anime":
                callback.playAnime(item);
                break;
            case "movie":
                callback.playMovie(item);
                break;
            case "serie":
                callback.playSerie(item);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + contentType);
        }

    }
}
