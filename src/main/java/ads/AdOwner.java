package ads;

import android.content.Context;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import streams.StreamGroup;

/**
 * AdMob load callback of the player's episode list: shows the interstitial as soon as it loads;
 * FullScreenAdCallback plays the episode at position once the ad is dismissed. A failed load
 * plays nothing.
 */
public final class AdOwner extends InterstitialAdLoadCallback {
    public final EpisodeListAdapter.EpisodeViewHolder callback;
    public final StreamGroup movie;
    public final int position;
    public final Context context;

    public AdOwner(int position, Context context, StreamGroup movie, EpisodeListAdapter.EpisodeViewHolder callback) {
        this.position = position;
        this.context = context;
        this.movie = movie;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // show() needs the player activity, which is the context of the episode list.
        interstitialAd.show((EasyPlexMainPlayer) context);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
