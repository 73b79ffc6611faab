package app.ui.listeners;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.DownloadItem;
import media.MediaItem2;

/**
 * Starts playback of the chosen source once a Unity ad finishes showing. The start, click and
 * failure callbacks do nothing, so a failed ad never leads to playback from here.
 */
public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final DownloadItem source;
    public final MediaItem2 details;

    public UnityAdShowListener(DownloadItem source, MediaItem2 details, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.source = source;
        this.details = details;
    }

    @Override
    public final void onUnityAdsShowStart(String s) {

    }

    @Override
    public final void onUnityAdsShowClick(String s) {

    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        // read only so that the activity class is initialized
        // Runs for every completion state, whether the ad was watched to the end or skipped.
        activity.startPlayback(source, details);
    }
}
