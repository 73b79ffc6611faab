/*
 * Ad-close callback that continues to playback: once the ad is closed, the MovieItem captured at
 * construction is started through the episode details activity.
 */
package app.episode;

import episodes.MovieItem;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;

public final class EpisodeAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final MovieItem source;

    public EpisodeAdClosedListener(EpisodeDetailsActivity episodeDetailsActivity, MovieItem movieItem) {
        this.activity = episodeDetailsActivity;
        this.source = movieItem;
    }

    @Override
    public final void onAdClosed() {
        this.activity.startPlayback(this.source);
    }
}
