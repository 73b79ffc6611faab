package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.MovieItem;

/**
 * The Facebook interstitial in front of an episode (RewardedAdClickListener kind 0): shown as
 * soon as it loads; the episode plays once it is closed. A failed load plays nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final int index;
    public final MovieItem movie;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String url;
    /** The interstitial to show once it has loaded. */
    public final InterstitialAd interstitial;

    public FacebookRewardListener(EpisodesAdapter.EpisodeViewHolder holder, InterstitialAd interstitial, String url, MovieItem movie, int index) {
        this.index = index;
        this.movie = movie;
        this.holder = holder;
        this.url = url;
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        interstitial.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        holder.playEpisode(index, movie, url);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
