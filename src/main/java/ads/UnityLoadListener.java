/*
 * Unity Ads load listener for the player launcher's ad holder. On load it shows the ad over the
 * launcher's context as an EasyPlexMainPlayer, using the placement id from the launcher's settings
 * manager. The stored video launches once the show completes.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final PlayerLauncher.AdHolder owner;
    public final MediaItem2 video;

    public UnityLoadListener(final PlayerLauncher.AdHolder adHolder, MediaItem2 video) {
        this.owner = adHolder;
        this.video = video;
    }


    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        final PlayerLauncher.AdHolder adHolder = this.owner;
        final PlayerLauncher launcher = adHolder.launcher;
        // The anonymous show listener reads the outer instance's owner and video, so the media
        // launched stays tied to this load.
        UnityAds.show((EasyPlexMainPlayer) launcher.context, launcher.settingsManager.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String adPlacementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String adPlacementId) {
            }

            @Override
            public void onUnityAdsShowClick(String adPlacementId) {
            }

            // The completion state is not checked, so skipped and finished shows both launch the
            // media.
            @Override
            public void onUnityAdsShowComplete(String adPlacementId, UnityAds.UnityAdsShowCompletionState state) {
                final PlayerLauncher.AdHolder holder = UnityLoadListener.this.owner;
                final MediaItem2 mediaItem = UnityLoadListener.this.video;
                holder.launchMedia(mediaItem);
            }
        });
    }
}
