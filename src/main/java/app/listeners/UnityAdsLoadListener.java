package app.listeners;

import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * Shows the Unity ad as soon as it loads and plays the item when showing completes, whatever the
 * completion state, so a skipped ad still leads to playback.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final ServerStreamController.ServerChooser owner;
    public final String type;
    public final MediaItem2 item;

    public UnityAdsLoadListener(MediaItem2 item, ServerStreamController.ServerChooser chooser
            , String type) {
        this.owner = chooser;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {
        ServerStreamController controller = owner.controller;
        // The placement shown comes from the current settings, not from the placementId given to
        // this callback, so the two can differ. controller.activity must be a BaseActivity or the
        // cast throws.
        UnityAds.show((BaseActivity) controller.activity, controller.settings.current().getPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(final String str) {
            }

            @Override
            public final void onUnityAdsShowClick(final String str) {
            }

            @Override
            public final void onUnityAdsShowFailure(final String str, final UnityAds.UnityAdsShowError unityAdsShowError, final String str2) {
            }

            @Override
            public final void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // "0", "1" and "2" pick the play path, and any other type plays nothing.
                if ("0".equals(UnityAdsLoadListener.this.type)) {
                    int state = ServerStreamController.ServerChooser.adState;
                    owner.playFirst(UnityAdsLoadListener.this.item);
                } else if ("1".equals(UnityAdsLoadListener.this.type)) {
                    int state = ServerStreamController.ServerChooser.adState;
                    owner.playSecond(UnityAdsLoadListener.this.item);
                } else if ("2".equals(UnityAdsLoadListener.this.type)) {
                    int state = ServerStreamController.ServerChooser.adState;
                    owner.playThird(UnityAdsLoadListener.this.item);
                }
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String error) {
    }
}
