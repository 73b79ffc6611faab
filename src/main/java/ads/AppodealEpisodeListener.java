package ads;

import android.content.Context;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import streams.StreamGroup;

/**
 * Appodeal interstitial of the player's episode list: shown as soon as it loads, and the episode
 * at position plays once it is closed. (AppodealInterstitialListener is the live-TV one.)
 */
public final class AppodealEpisodeListener implements InterstitialCallbacks {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup item;
    public final int position;
    public final Context context;

    public AppodealEpisodeListener(int position, Context context, StreamGroup item, EpisodeListAdapter.EpisodeViewHolder owner) {
        this.position = position;
        this.context = context;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialClosed() {
        owner.playEpisode(item, position, context);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
