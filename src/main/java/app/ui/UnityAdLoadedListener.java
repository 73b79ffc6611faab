/*
 * Once a Unity ad has loaded, shows the reward placement from the settings. When that showing
 * completes, the title is opened by its type through the season holder's openSerie, openMovie,
 * openAnime or openStreaming.
 */
package app.ui;

import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityAdLoadedListener implements IUnityAdsLoadListener {
    /**
     * Must be "serie", "movie", "anime" or "streaming"; any other value throws
     * IllegalStateException when the ad completes.
     */
    public final String type;
    public final SeasonFragment.ViewHolder parent;
    public final MediaItem2 movie;

    public UnityAdLoadedListener(MediaItem2 movie, SeasonFragment.ViewHolder parent, String type) {
        this.parent = parent;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement read from the settings, not the placementId that just loaded.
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
                switch (type) {
                    case "serie":
                        parent.openSerie(movie);
                        break;
                    case "movie":
                        parent.openMovie(movie);
                        break;
                    case "anime":
                        parent.openAnime(movie);
                        break;
                    case "streaming":
                        parent.openStreaming(movie);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }

    /**
     * A failed load does nothing, so the title is not opened.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
