package ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads load listener of the player's lists: the placement that loaded is shown at once on the
 * player activity and the chosen title plays when the show completes, skipped or not. A failed
 * load or show leaves the title unplayed. Each list names its own subclass.
 */
public abstract class UnityPlayOnComplete implements IUnityAdsLoadListener {

    private final Activity activity;
    private final Runnable play;

    protected UnityPlayOnComplete(Activity activity, Runnable play) {
        this.activity = activity;
        this.play = play;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String adPlacementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String adPlacementId) {
            }

            @Override
            public void onUnityAdsShowClick(String adPlacementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String adPlacementId, UnityAds.UnityAdsShowCompletionState state) {
                play.run();
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
