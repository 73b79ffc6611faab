/*
 * Shows a Unity ad once it has loaded, then starts the held movie. onUnityAdsAdLoaded shows the ad
 * on the player activity under the placement id from the settings. The show listener calls
 * playMovie with loadCallback when the show completes. Load failures and show failures, starts and
 * clicks have no effect, so playMovie runs only through a completed show.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class PlayerAdLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 loadCallback;

    public PlayerAdLoadListener(EasyPlexMainPlayer player, MediaItem2 loadCallback) {
        this.player = player;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        IUnityAdsShowListener listener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
                EasyPlexMainPlayer player = PlayerAdLoadListener.this.player;
                MediaItem2 item = PlayerAdLoadListener.this.loadCallback;
                int ZERO = EasyPlexMainPlayer.ZERO;
                player.playMovie(item);
            }
        };
        UnityAds.show(this.player, player.settingsManager.getSettings().getUnityPlacementId(), listener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
