/*
 * AppLovin MAX native ad listener that moves each newly loaded ad into the fragment's ad
 * container; click and load-failure callbacks do nothing
 */
package app.ui.common;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdAdapterListener extends MaxNativeAdListener {
    public final DetailsFragment fragment;

    public NativeAdAdapterListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        DetailsFragment detailsFragment = this.fragment;
        MaxAd maxAd2 = detailsFragment.currentAd;
        // the previous ad is destroyed through the loader before its reference is replaced, so the
        // fragment holds only the latest ad, and removeAllViews clears the old view before the new
        // one is added
        if (maxAd2 != null) {
            detailsFragment.nativeAdLoader.destroy(maxAd2);
        }
        detailsFragment.currentAd = maxAd;
        detailsFragment.binding.adContainer.removeAllViews();
        detailsFragment.binding.adContainer.addView(maxNativeAdView);
    }
}
