/*
 * Runs an IronSource LevelPlay interstitial before movie playback. When the ad is ready it is
 * shown with the IronSource id from the host's settings. On close, MoviePlayerAdapter's static
 * startPlayback runs for the host and the stored media item. All other callbacks, failures
 * included, take no action.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

public final class IronSourceClosedListener implements LevelPlayInterstitialListener {

    public final MoviePlayerAdapter host;
    public final MediaItem2 item;

    public IronSourceClosedListener(MoviePlayerAdapter host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(host.settings.getConfig().getIronSourceId());
    }

    @Override
    public final void onAdOpened(AdInfo p0) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo p0) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError p0, AdInfo p1) {
    }

    @Override
    public final void onAdClicked(AdInfo p0) {
    }

    @Override
    public final void onAdClosed(AdInfo p0) {
        // Playback waits for the close callback, so the item starts only after the viewer
        // dismisses the ad.
        MoviePlayerAdapter.startPlayback(host, item);
    }
}
