/*
 * Interstitial load callback for live TV. When the ad loads it is shown over the adapter's
 * context, cast to EasyPlexMainPlayer, and an InterstitialContentCallback is registered to play
 * the stored video after dismissal.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final LiveTvAdapter helper;
    public final MediaItem2 video;

    public InterstitialLoadCallback(LiveTvAdapter helper, MediaItem2 video) {
        this.helper = helper;
        this.video = video;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        final LiveTvAdapter helper = this.helper;
        helper.getClass();
        interstitialAd.show((EasyPlexMainPlayer) helper.context);
        // The content callback is attached right after show(), and playback waits for dismissal; a
        // failed load plays nothing.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        final LiveTvAdapter helper = this.helper;
        helper.getClass();
    }

}
