/*
 * Listens to the AppLovin MAX interstitial that an episode adapter shows before playback. It
 * captures the tapped row's stream group, position and context. When the ad is hidden, it plays
 * that episode through the view holder and then reloads the adapter's shared interstitial. Load,
 * display and failure events do nothing, so this listener never starts playback after a failed ad.
 */
package ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import streams.StreamGroup;

public final class AppLovinLoadListener implements MaxAdListener
{
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup item;
    public final int position;
    public final Context context;

    public AppLovinLoadListener(
            int position, Context context, StreamGroup groupModel, EpisodeListAdapter.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
        this.item = groupModel;
        this.position = position;
        this.context = context;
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

        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        StreamGroup streamGroup = this.item;
        int position = this.position;
        Context context = this.context;
        // Playback starts first; the reload below uses the interstitial held by the adapter, which
        // all rows share.
        episodeViewHolder.playEpisode(streamGroup, position, context);

        // Reloading prepares the shared interstitial for the next episode tap.
        episodeViewHolder.adapter.interstitialAd.loadAd();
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
