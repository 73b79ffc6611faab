/*
 * Load listener that shows a Unity ad as soon as one loads, using the placement id and ad type
 * read from the activity's settings at that moment. Load failures are ignored.
 */
package app.streaming.callbacks;

import utils.AppUtils;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final StreamingetailsActivity activity;

    public UnityAdsLoadListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // The loaded placement name str is not used; the placement id from settings is passed
        // instead.
        AppUtils.showUnityAd(streamingetailsActivity, streamingetailsActivity.settingsManager.getSettings().getUnityPlacementId(), streamingetailsActivity.settingsManager.getSettings().getUnityAdType(), streamingetailsActivity.settingsManager);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
