/*
 * Drives an Audience Network interstitial for one episode row. The ad is shown as soon as it
 * finishes loading. When the user dismisses it, the captured stream group is played at the
 * captured position through the view holder. Errors, clicks, impressions and display events are
 * ignored, so a failed load starts no playback here.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import streams.StreamGroup;

public final class FacebookInterstitialListener implements InterstitialAdListener
{
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    /**
     * The same ad object whose load this listener observes; onAdLoaded shows it.
     */
    public final InterstitialAd ad;
    public final StreamGroup item;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, StreamGroup groupModel, int position, Context context) {
        this.owner = episodeViewHolder;
        this.ad = interstitialAd;
        this.item = groupModel;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed( Ad audienceNetworkAds )
    {

    }

    @Override
    public final void onAdLoaded( Ad audienceNetworkAds )
    {
        // Shows the ad as soon as it has loaded, so no separate show call is needed.
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed( Ad audienceNetworkAds )
    {

        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        StreamGroup streamGroup = this.item;
        int position = this.position;
        Context context = this.context;
        // Uses the values stored at construction, so the episode that was tapped when the ad was
        // requested is the one played.
        episodeViewHolder.playEpisode(streamGroup, position, context);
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
