package ads;

import com.facebook.ads.InterstitialAd;

import media.MediaItem2;

/** The movie rows' (MoviePlayerAdapter) Audience Network listener. */
public final class InterstitialAdListener2 extends FacebookPlayOnDismiss {

    public InterstitialAdListener2(MoviePlayerAdapter owner, InterstitialAd ad, MediaItem2 media) {
        super(ad, () -> MoviePlayerAdapter.startPlayback(owner, media));
    }
}
