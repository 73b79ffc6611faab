/*
 * Listens to an AppLovin MAX interstitial that is shown before a movie row plays. Only onAdHidden
 * acts: when the user closes the ad, it plays the captured media item through MoviePlayerAdapter
 * and then asks the adapter's MAX ad to load again. Every other event is ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem2;

public final class AppLovinInterstitialListener implements MaxAdListener
{
    public final MoviePlayerAdapter.MovieRowViewHolder owner;
    /**
     * The media item to play after the ad closes, not the ad itself.
     */
    public final MediaItem2 ad;

    public AppLovinInterstitialListener(MoviePlayerAdapter.MovieRowViewHolder owner, MediaItem2 ad) {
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
    public final void onAdHidden( MaxAd
                                          maxAd )
    {

        MoviePlayerAdapter.MovieRowViewHolder movieRowViewHolder = this.owner;
        MoviePlayerAdapter.playMedia( movieRowViewHolder.outer, this.ad );
        // Loads the adapter-level ad again so one is ready for the next tap.
        movieRowViewHolder.outer.maxAd.loadAd();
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
