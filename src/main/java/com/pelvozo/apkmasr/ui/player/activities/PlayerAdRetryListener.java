/*
 * Shows a Unity ad once it has loaded, then plays the held episode. The ad is shown on the player
 * activity under the placement id from the settings. When the show completes, the stored item and
 * position are passed to the player. Load failures and other show events do nothing, so the
 * episode plays only after a completed show.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.ContentResponse;

import app.player.PlayerController;

public final class PlayerAdRetryListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final ContentResponse item;
    public final int position;

    public PlayerAdRetryListener(EasyPlexMainPlayer player, ContentResponse item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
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
                  // A media category of "1" plays the item as a series episode; any other
                  // category, such as "2", plays it as an anime episode, with the same item and
                  // position. The completion state is not checked, so a skipped ad also leads to
                  // playback.
                  if (((PlayerController)PlayerAdRetryListener.this.player.getPlayerController()).getMediaCategory().equals("1")) {
                      PlayerAdRetryListener adListener = PlayerAdRetryListener.this;
                      adListener.player.playSeriesEpisode(adListener.item, adListener.position);
                  } else {
                      PlayerAdRetryListener adListener = PlayerAdRetryListener.this;
                      adListener.player.playAnimeEpisode(adListener.item, adListener.position);
                  }
            }
        };
        UnityAds.show(this.player, player.settingsManager.getSettings().getUnityPlacementId(), listener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
