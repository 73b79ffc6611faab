package app.ui.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

/**
 * The AdMob native-ad callbacks of the details screens, one case a kind (the shrinker merged
 * them); kind 2 is the anime details screen, whose AdMob layout shows once the ad is loaded. The
 * callers build it only where ads are switched off, so no ad reaches it.
 */
public final class NativeAdCallback {
    public final Object target;
    public final int kind;

    public NativeAdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The loaded ad: its screen's AdMob layout shows. */
    public final void onNativeAdLoaded(Object nativeAd) {
        switch (kind) {
            default: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.binding.admobAdLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
