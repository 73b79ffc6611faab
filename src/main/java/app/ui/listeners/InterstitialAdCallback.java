/*
 * Listens to one interstitial ad and shows it as soon as it has loaded. When the user dismisses
 * it, playback continues with the stored server. The reload flag chooses between the owning
 * loader's playStream, which uses the stored position, and EpisodesAdapter.startStream. Error,
 * click, display and impression events are ignored, so this listener continues to playback only
 * through a dismissal.
 */
package app.ui.listeners;

import streams.StreamGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// Shows the interstitial once loaded and continues with the stream when it is dismissed.
public final class InterstitialAdCallback implements InterstitialAdListener {
    public final EpisodesAdapter.AdLoader2 owner;
    public final InterstitialAd ad;
    public final boolean reload;
    public final StreamGroup server;
    public final int position;

    public InterstitialAdCallback(EpisodesAdapter.AdLoader2 owner, InterstitialAd ad, boolean reload, StreamGroup server, int position) {
        this.owner = owner;
        this.ad = ad;
        this.reload = reload;
        this.server = server;
        this.position = position;
    }

    @Override
    public final void onAdClicked(final Ad ad) {
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Shows the stored InterstitialAd, not the callback's Ad parameter.
        this.ad.show();
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        // With reload false, the position is not used.
        if (this.reload) this.owner.playStream(this.server, this.position);
        else EpisodesAdapter.startStream(this.owner.outer, this.server);
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
    }
}
