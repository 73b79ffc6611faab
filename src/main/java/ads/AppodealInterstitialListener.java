/*
 * Appodeal interstitial listener for live TV playback. It shows the interstitial as soon as it
 * loads, using the adapter's context as an EasyPlexMainPlayer. It plays the captured video through
 * LiveTvAdapter.playMedia when the ad is closed.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem2;

public final class AppodealInterstitialListener implements InterstitialCallbacks {

    public final LiveTvAdapter helper;
    public final MediaItem2 video;

    public AppodealInterstitialListener(final LiveTvAdapter helper, final MediaItem2 video) {
        this.helper = helper;
        this.video = video;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        Appodeal.show((EasyPlexMainPlayer) helper.context, 3);
    }

    /**
     * Show failure, load failure and expiry are ignored, so this listener starts playback only
     * from onInterstitialClosed.
     */
    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        LiveTvAdapter.playMedia(this.helper, this.video);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }
}
