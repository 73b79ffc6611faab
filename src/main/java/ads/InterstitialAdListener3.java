package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem2;

/**
 * Live-TV counterpart of AppLovinInterstitialListener: plays the chosen channel once the AppLovin
 * MAX interstitial is closed, then reloads the list's interstitial so the next pick finds an ad
 * ready. The other callbacks do nothing.
 */
public final class InterstitialAdListener3 implements MaxAdListener
{
    public final LiveTvAdapter.MediaViewHolder owner;
    public final MediaItem2 ad;

    public InterstitialAdListener3(LiveTvAdapter.MediaViewHolder owner, MediaItem2 ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void onAdLoaded( MaxAd maxAd )
    {

    }

    @Override
    public final void onAdDisplayed( MaxAd maxAd )
    {

    }

    @Override
    public final void onAdHidden( MaxAd maxAd )
    {
        LiveTvAdapter.playMedia( this.owner.outer, this.ad );
        this.owner.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked( MaxAd maxAd )
    {

    }

    @Override
    public final void onAdLoadFailed( String s, MaxError error )
    {

    }

    @Override
    public final void onAdDisplayFailed( MaxAd maxAd, MaxError error )
    {

    }
}
