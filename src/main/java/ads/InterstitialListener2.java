/*
 * Appodeal interstitial callback that shows the ad as soon as it has loaded and, when it is
 * closed, plays the given episode through the row holder's playEpisode. Load or show failures,
 * expiry, clicks and the shown event do nothing here, so from this class only a closed ad leads to
 * playback.
 */
package ads;

import android.content.Context;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import streams.StreamGroup;

public final class InterstitialListener2 implements InterstitialCallbacks {
    public final StreamGroup movie;
    public final int position;
    public final Context context;
    public final EpisodeListAdapter.EpisodeViewHolder callback;
    public InterstitialListener2(int position, Context context, StreamGroup movie, EpisodeListAdapter.EpisodeViewHolder serverSelector) {
        this.callback = serverSelector;
        this.context = context;
        this.movie = movie;
        this.position = position;

    }
    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The context must be an EasyPlexMainPlayer activity; any other context makes this cast
        // throw ClassCastException.
        Appodeal.show(((EasyPlexMainPlayer)context), Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        callback.playEpisode(movie,position,context);

    }

    @Override
    public void onInterstitialExpired() {

    }
}
