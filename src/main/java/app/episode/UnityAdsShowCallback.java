/*
 * Unity Ads show listener on the series details screen. Whatever the completion state, once the ad
 * show completes it starts playback of the stored download item and media item. Click, start and
 * failure events are ignored.
 */
package app.episode;

import media.DownloadItem;
import media.MediaItem2;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowCallback implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final DownloadItem adCallback;
    public final MediaItem2 item;

    public UnityAdsShowCallback(DownloadItem downloadItemVar, MediaItem2 mediaItem,
                                SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.adCallback = downloadItemVar;
        this.item = mediaItem;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str,
                                             UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Playback goes through the activity with the download item and media item captured at
        // construction.
        this.activity.startPlayback(this.adCallback,
                this.item);
    }

    @Override
    public final void onUnityAdsShowFailure(String str,
                                            UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
