/*
 * Ad error callback that shows the error text reported by the ad library as a short toast, using
 * the episode details activity as its context.
 */
package app.episode;

import android.widget.Toast;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdError;

public final class EpisodeAdErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public EpisodeAdErrorListener(EpisodeDetailsActivity episodeDetailsActivity) {
        this.activity = episodeDetailsActivity;
    }

    @Override
    public final void adError(String str) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        Toast.makeText(episodeDetailsActivity, "" + str, Toast.LENGTH_SHORT).show();
    }
}
