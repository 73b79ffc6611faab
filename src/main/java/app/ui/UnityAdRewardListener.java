/*
 * Once a Unity ad has loaded, shows the reward placement from the settings, then plays an episode
 * through the cast callback. The episode and its position are captured at construction and passed
 * to playEpisode when the showing completes.
 */
package app.ui;

import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.MovieItem;

public final class UnityAdRewardListener implements IUnityAdsLoadListener {
    public final MovieItem movie;
    /**
     * Forwarded unchanged to playEpisode together with the episode.
     */
    public final int position;
    public final CastPlayback.CastCallback parent;

    public UnityAdRewardListener(CastPlayback.CastCallback parent, MovieItem movie, int position) {
        this.parent = parent;
        this.movie = movie;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Uses the placement read from the settings, not the placementId that just loaded.
        UnityAds.show((BaseActivity) parent.outer.context, parent.outer.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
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
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped ad also starts the episode.
                parent.playEpisode(movie, position);
            }
        });
    }

    /**
     * A failed load does nothing, so no episode is played.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
