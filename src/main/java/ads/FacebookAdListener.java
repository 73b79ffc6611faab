package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import streams.StreamGroup;

/**
 * Facebook interstitial of the player's episode list: shown as soon as it loads, and the episode
 * at position plays once it is dismissed. An error plays nothing.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final StreamGroup item;
    public final int position;
    public final Context context;

    public FacebookAdListener(EpisodeListAdapter.EpisodeViewHolder owner, InterstitialAd interstitialAd, StreamGroup item, int position, Context context) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playEpisode(item, position, context);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
