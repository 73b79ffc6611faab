package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

/**
 * AdMob load callback of the player's movie list (PlayerMoviesAdapter): the interstitial shows as
 * soon as it has loaded and the chosen title plays once it is dismissed. A failed load is ignored,
 * so the title does not play.
 */
public final class InterstitialLoadCallback3 extends InterstitialAdLoadCallback {

    public final PlayerMoviesAdapter owner;
    public final MediaItem2 media;

    public InterstitialLoadCallback3(PlayerMoviesAdapter owner, MediaItem2 media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is set before show so that the dismissal is not missed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                owner.playMovie(media);
            }
        });
        interstitialAd.show((Activity) owner.context);
    }
}
