/*
 * Unity Ads load listener for live TV. Once the ad loads it is shown over the adapter's context,
 * cast to EasyPlexMainPlayer, with the interstitial placement id from the adapter's preferences.
 * When the show completes, the stored video plays through LiveTvAdapter.playMedia.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityAdsPlayListener implements IUnityAdsLoadListener {
    public final LiveTvAdapter helper;

    public final MediaItem2 video;

    public UnityAdsPlayListener(LiveTvAdapter helper, MediaItem2 video) {
        this.helper = helper;
        this.video = video;
    }

    /**
     * A failed load is ignored, so no playback starts from this listener.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        final LiveTvAdapter helper = this.helper;
        UnityAds.show((EasyPlexMainPlayer) helper.context, helper.preferences.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String adPlacementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String adPlacementId) {
            }

            @Override
            public void onUnityAdsShowClick(String adPlacementId) {
            }

            // Playback starts whatever the completion state is, so skipped and finished ads both
            // lead to the video; a show failure plays nothing.
            @Override
            public void onUnityAdsShowComplete(String adPlacementId, UnityAds.UnityAdsShowCompletionState state) {
                final LiveTvAdapter helper = UnityAdsPlayListener.this.helper;
                final MediaItem2 mediaItem = UnityAdsPlayListener.this.video;
                LiveTvAdapter.playMedia(helper, mediaItem);
            }
        });
    }
}
