package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

/**
 * The AppLovin native ad of the anime details screen: a loaded ad's view replaces what the
 * screen's Max layout showed.
 */
public final class DetailsNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public DetailsNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        activity.binding.maxAdLayout.removeAllViews();
        activity.binding.maxAdLayout.addView(view);
    }
}
