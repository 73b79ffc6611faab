/*
 * Show listener that starts streaming the bound item when a Unity ad show completes. Click, start
 * and failure are ignored, so a failed show never starts streaming.
 */
package app.streaming.callbacks;

import media.MediaItem2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 detail;

    /**
     * Detail is the item streamed on completion, fixed for this listener's lifetime.
     */
    public UnityAdsShowListener(StreamingetailsActivity streamingetailsActivity, MediaItem2 mediaItem2) {
        this.activity = streamingetailsActivity;
        this.detail = mediaItem2;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not inspected, so a skipped show streams just as a completed one
        // does.
        int i = StreamingetailsActivity.LAUNCH_FLAGS;
        this.activity.startStreaming(this.detail);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
