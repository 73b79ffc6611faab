/*
 * Handles an IronSource LevelPlay interstitial placed before a live TV item plays. When the ad is
 * ready, it shows it using the interstitial unit from the adapter's settings. When the ad closes,
 * it plays the captured media item through LiveTvAdapter. Load failures, show failures and the
 * other events are ignored, so the item is not played from here after a failure.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener
{
    public final LiveTvAdapter.MediaViewHolder owner;
    /**
     * The media item played when the ad closes, not the ad.
     */
    public final MediaItem2 ad;

    public IronSourceInterstitialListener(
            LiveTvAdapter.MediaViewHolder mediaViewHolder, MediaItem2 mediaItem) {
        this.owner = mediaViewHolder;
        this.ad = mediaItem;
    }

    @Override
    public final void onAdReady( AdInfo adInfo )
    {
        // The unit is read from settings when the ad becomes ready, not captured at construction.
        IronSource.showInterstitial( this.owner.outer.preferences.getSettings().getIronSourceInterstitialUnit() );
    }

    @Override
    public final void onAdLoadFailed( IronSourceError error )
    {

    }

    @Override
    public final void onAdOpened( AdInfo adInfo )
    {

    }

    @Override
    public final void onAdClosed( AdInfo adInfo )
    {

        LiveTvAdapter.MediaViewHolder mediaViewHolder = this.owner;
        MediaItem2 mediaItem = this.ad;
        LiveTvAdapter.playMedia( mediaViewHolder.outer, mediaItem );
    }

    @Override
    public final void onAdShowSucceeded( AdInfo adInfo )
    {

    }

    @Override
    public final void onAdShowFailed( IronSourceError error, AdInfo adInfo )
    {

    }

    @Override
    public final void onAdClicked( AdInfo adInfo )
    {

    }
}
