package app.stream;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.DownloadItem;

/**
 * The Unity rewarded ad in front of a history row's record (SwitchClickListener kind 0): only an
 * ad shown to its end plays the record; a skipped or failed one plays nothing.
 */
public final class UnityRewardListener implements IUnityAdsShowListener {
    public final DownloadCodes.DownloadCodesNested row;
    public final DownloadItem item;

    public UnityRewardListener(DownloadCodes.DownloadCodesNested row, DownloadItem item) {
        this.row = row;
        this.item = item;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            row.onRewarded(item);
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }
}
