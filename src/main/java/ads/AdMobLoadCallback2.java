/*
 * Receives the result of an AdMob interstitial load for one episode row. On success it shows the
 * ad over the player activity and attaches an AdMobFullScreenCallback, which plays the captured
 * episode once the ad is dismissed. On failure it only reads the holder's adapter, so nothing here
 * starts playback.
 */
package ads;

import android.content.Context;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import streams.StreamGroup;

public final class AdMobLoadCallback2 extends InterstitialAdLoadCallback
{
    /**
     * Holder whose playEpisode runs after the ad; AdMobFullScreenCallback reads it and the
     * captured row values back through this callback.
     */
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamGroup item;
    public final int position;

    public AdMobLoadCallback2(int position, Context context, StreamGroup groupModel, EpisodeListAdapter.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
        this.context = context;
        this.item = groupModel;
        this.position = position;
    }

    @Override
    public final void onAdFailedToLoad( LoadAdError error )
    {
        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.adapter.getClass();

    }

    @Override
    public final void onAdLoaded( InterstitialAd object )
    {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.adapter.getClass();

        // The context must be an EasyPlexMainPlayer activity, or this cast throws
        // ClassCastException.
        interstitialAd.show( (EasyPlexMainPlayer) this.context );
        interstitialAd.setFullScreenContentCallback( new AdMobFullScreenCallback(
                this ) );
    }
}
