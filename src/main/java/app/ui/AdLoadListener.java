/*
 * Shows a Unity ad once it has loaded and reports when it finishes. The load callback calls
 * UnityAds.show with the unit id from the launcher's settings. Only the completion callback
 * forwards the stored item to holder.onAdComplete.
 */
package app.ui;

import ads.PlayerLauncher;
import episodes.MovieItem;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener
  implements IUnityAdsLoadListener {
  public final PlayerLauncher.AdCallback holder;
  public final MovieItem ad;

  public AdLoadListener(
    PlayerLauncher.AdCallback holder, MovieItem ad
  ) {
    this.holder = holder;
    this.ad = ad;
  }

  @Override
  public void onUnityAdsAdLoaded(String s) {
    // The launcher's context must be a BaseActivity or the cast throws. A failed load, or a show
    // failure, returns without calling onAdComplete.
    UnityAds.show(
      (BaseActivity) holder.launcher.context,
      holder.launcher.settingsManager.getSettings().getUnityAdUnitId(),
      new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError e, String s1) {

        }

        @Override
        public void onUnityAdsShowStart(String s) {

        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
          holder.onAdComplete(ad);
        }
      }
    );
  }

  @Override
  public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError e, String s1) {

  }
}
