package ads;

import com.appodeal.ads.Appodeal;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

/**
 * The movie rows' (MoviePlayerAdapter) Appodeal callbacks. Their gate only sets them, so, as the
 * live-TV list's listener (AppodealInterstitialListener) does, the loaded interstitial is shown
 * here; the row's title plays once it is closed.
 */
public final class AppodealInterstitialListener2 extends AppodealPlayOnClose {

    private final MoviePlayerAdapter owner;

    public AppodealInterstitialListener2(MoviePlayerAdapter owner, MediaItem2 media) {
        super(() -> MoviePlayerAdapter.startPlayback(owner, media));
        this.owner = owner;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
    }
}
