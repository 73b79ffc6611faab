/*
 * Shows a Unity ad as soon as one has loaded, then opens the episode. onUnityAdsAdLoaded calls
 * UnityAds.show on the activity's configured placement, and the show listener's completion
 * callback passes the stored episode to EpisodeDetailsActivity.startEpisode. A failed load, a
 * failed show, a click and a show start all do nothing, so the episode opens only through a
 * completed show.
 */
package com.pelvozo.apkmasr.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.MovieItem;

public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final MovieItem episode;

    public EpisodeAdLoadListener(EpisodeDetailsActivity activity, MovieItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeDetailsActivity detailsActivity = this.activity;
        // Shows on the placement from the activity's settings, not the placementId this callback
        // received.
        com.unity3d.ads.UnityAds.show(detailsActivity, detailsActivity.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                EpisodeDetailsActivity adActivity = EpisodeAdLoadListener.this.activity;
                MovieItem episode = EpisodeAdLoadListener.this.episode;

                adActivity.startEpisode(episode);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
