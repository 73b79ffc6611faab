package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/**
 * Live-TV counterpart of FacebookInterstitialListener: shows the Audience Network interstitial as
 * soon as it loads and plays the chosen channel once it is dismissed.
 */
public final class FacebookStreamInterstitialListener implements InterstitialAdListener
{
    public final LiveTvAdapter owner;
    public final InterstitialAd ad;
    public final MediaItem2 item;

    public FacebookStreamInterstitialListener(LiveTvAdapter adapter, InterstitialAd interstitialAd, MediaItem2 mediaItem) {
        this.owner = adapter;
        this.ad = interstitialAd;
        this.item = mediaItem;
    }

    @Override
    public final void onInterstitialDisplayed( Ad audienceNetworkAds )
    {

    }

    @Override
    public final void onAdLoaded( Ad audienceNetworkAds )
    {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed( Ad audienceNetworkAds )
    {
        // This is the only place playback starts.
        LiveTvAdapter.playMedia( this.owner, this.item );
    }

    @Override
    public final void onError( Ad audienceNetworkAds, AdError adError )
    {

    }

    @Override
    public final void onAdClicked( Ad audienceNetworkAds )
    {

    }

    @Override
    public final void onLoggingImpression( Ad audienceNetworkAds )
    {

    }
}
