/*
 * Handles the Appnext ad-loaded callback by branching on the category given at construction.
 * Categories 0, 1 and 2, and any other value, each read a different default flag constant from an
 * adapter, launcher or activity, then return without touching the ad or the screen.
 */
package app.ui;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ads.MoviePlayerAdapter;
import ads.PlayerLauncher;
import ads.PlayerMoviesAdapter;

public final class AppnextAdLoadedListener implements OnAdLoaded {

    /**
     * Selects the branch in adLoaded; values other than 0, 1 and 2 take the default branch.
     */
    public final int category;

    public AppnextAdLoadedListener(int category) {
        this.category = category;
    }

    @Override
    public final void adLoaded(String bannerID, AppnextAdCreativeType creativeType) {
        switch (category){
            case 0: {
                int flag = PlayerMoviesAdapter.PlayerMovieViewHolder.DEFAULT_TYPE;
                return;
            }
            case 1: {
                int flag = PlayerLauncher.AdHolder.DEFAULT_FLAG;
                return;
            }
            case 2: {
                int flag = MoviePlayerAdapter.MovieRowViewHolder.DEFAULT_FLAG;
                return;
            }
            default: {
                int flag = StreamingetailsActivity.DEFAULT_FLAG;
                return;
            }
        }
    }
}
