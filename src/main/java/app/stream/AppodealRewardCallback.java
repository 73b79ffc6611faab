package app.stream;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.DownloadItem;

/**
 * The Appodeal rewarded video in front of a history row's record (SwitchClickListener kind 0):
 * only a video watched to its end plays the record.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final DownloadCodes.DownloadCodesNested row;
    public final DownloadItem item;

    public AppodealRewardCallback(DownloadCodes.DownloadCodesNested row, DownloadItem item) {
        this.row = row;
        this.item = item;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        row.onRewarded(item);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
