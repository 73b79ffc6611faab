/*
 * Listens to the adapter's shared AppLovin MAX interstitial for one episode. When the ad is
 * hidden, the stored episode plays through the view holder and the shared ad starts loading again.
 * Every other callback takes no action.
 */
package ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import streams.StreamGroup;

public final class MaxAdHiddenListener implements MaxAdListener {
    public final Context context;
    public final StreamGroup ad;
    public final int index;
    public final EpisodeListAdapter.EpisodeViewHolder owner;

    public MaxAdHiddenListener(int index, Context context, StreamGroup ad, EpisodeListAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.ad = ad;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
    }

    @Override
    public final void onAdDisplayed(MaxAd p0) {
    }

    @Override
    public final void onAdClicked(MaxAd p0) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        owner.playEpisode(this.ad, index, context);
        // Reloading right after playback begins readies the shared ad for the next click on any
        // row of the adapter.
        owner.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
    }
}
