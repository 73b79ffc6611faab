/*
 * Once a Unity ad loads, shows it over the player using the Unity id from the host's settings.
 * When the show completes, playback of the stored media item starts. Load failures, show failures,
 * starts and clicks take no action, and host.context must be the player activity for the cast to
 * succeed.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityLoadListener2 implements IUnityAdsLoadListener {

    public final MoviePlayerAdapter host;
    public final MediaItem2 item;

    public UnityLoadListener2(MoviePlayerAdapter host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        UnityAds.show((EasyPlexMainPlayer) host.context, host.settings.getConfig().getUnityId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String p0, UnityAds.UnityAdsShowError p1, String p2) {
            }

            @Override
            public final void onUnityAdsShowStart(String p0) {
            }

            @Override
            public final void onUnityAdsShowClick(String p0) {
            }

            @Override
            public final void onUnityAdsShowComplete(String p0, UnityAds.UnityAdsShowCompletionState p1) {
                // Runs for any completion state, skipped or completed alike, since p1 is not
                // checked.
                MoviePlayerAdapter.startPlayback(host, item);
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String p0, UnityAds.UnityAdsLoadError p1, String p2) {
    }
}
