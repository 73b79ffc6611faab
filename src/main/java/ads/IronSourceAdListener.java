/*
 * Drives one IronSource LevelPlay interstitial for an episode row. When the ad is ready it is
 * shown with the IronSource id from the adapter's settings. Once it closes, the episode plays
 * through the stored view holder with the captured stream group, index and context. All other
 * callbacks, load and show failures included, take no action.
 */
package ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import streams.StreamGroup;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final Context context;
    public final StreamGroup ad;
    public final int index;
    public final EpisodeListAdapter.EpisodeViewHolder owner;

    public IronSourceAdListener(int index, Context context, StreamGroup ad, EpisodeListAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.ad = ad;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {

    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(owner.adapter.adSettings.getConfig().getIronSourceId());
    }

    @Override
    public final void onAdOpened(AdInfo p0) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo p0) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError p0, AdInfo p1) {
    }

    @Override
    public final void onAdClicked(AdInfo p0) {
    }

    @Override
    public final void onAdClosed(AdInfo p0) {
        // The field named ad holds the episode's stream group, not an ad object.
        owner.playEpisode(ad, index, context);
    }
}
