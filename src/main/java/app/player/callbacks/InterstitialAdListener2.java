/*
 * Holds back playback of the stored episode until the interstitial ad is closed, then loads the
 * next ad. Every other callback does nothing, so a failed load or a failed display never starts
 * playback from here.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem2;

public final class InterstitialAdListener2 implements MaxAdListener {

    public final EasyPlexMainPlayer player;

    public final MediaItem2 episode;

    public InterstitialAdListener2(EasyPlexMainPlayer player, MediaItem2 episode) {
        this.player = player;
        this.episode = episode;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {}

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    public final void onAdDisplayed(MaxAd ad) {}

    @Override
    public final void onAdHidden(MaxAd ad) {
        int flag = EasyPlexMainPlayer.ZERO;
        EasyPlexMainPlayer player = this.player;
        player.playMovie(episode);
        // The next interstitial is requested right after playback starts, while the same
        // adInterstitial object is kept.
        player.adInterstitial.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public final void onAdLoaded(MaxAd ad) {}
}
