/*
 * IronSource LevelPlay interstitial listener that turns a ready ad into a display and a closed ad
 * into playback. Readiness triggers showInterstitial with the placement from the player's
 * settings, and closing plays the stored media. Load or show failures do nothing, so playback then
 * does not start from this listener.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public IronSourceAdListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem2 mediaItem2) {
        this.player = easyPlexMainPlayer;
        this.media = mediaItem2;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.player.playMovie(this.media);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement name is read from settings when the ad is shown, not when the listener was
        // built.
        IronSource.showInterstitial(this.player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
