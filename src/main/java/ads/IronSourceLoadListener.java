/*
 * Handles an IronSource LevelPlay interstitial before an episode plays. It stores the tapped row's
 * stream group, position and context. onAdReady shows the interstitial for the unit set in the
 * adapter's ad settings, and onAdClosed passes the stored values to the view holder's playEpisode.
 * Every other callback is empty, so a load or show failure leaves playback unstarted.
 */
package ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import streams.StreamGroup;

public final class IronSourceLoadListener implements LevelPlayInterstitialListener
{
    /**
     * View holder whose adapter supplies the ad settings and whose playEpisode starts the episode.
     */
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup item;
    public final int position;
    public final Context context;

    public IronSourceLoadListener(
            int position, Context context, StreamGroup groupModel, EpisodeListAdapter.EpisodeViewHolder episodeViewHolder) {
            this.owner = episodeViewHolder;
            this.item = groupModel;
            this.position = position;
            this.context = context;
        }

        @Override
        public final void onAdLoadFailed( IronSourceError error )
        {

        }

        @Override
        public final void onAdReady( AdInfo adInfo )
        {
            // The unit is looked up in settings each time an ad becomes ready.
            IronSource.showInterstitial(
                    this.owner.adapter.adSettings.getSettings().getIronSourceInterstitialUnit() );
        }

        @Override
        public final void onAdOpened( AdInfo adInfo )
        {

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

        @Override
        public final void onAdClosed( AdInfo adInfo )
        {

            EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
            StreamGroup streamGroup = this.item;
            int position = this.position;
            Context context = this.context;
            // Runs only after the interstitial closes; position and context are those given at
            // construction.
            episodeViewHolder.playEpisode(streamGroup, position, context);
        }
    }
