package observers;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/**
 * Shows a movie again once its details are reloaded (after a comment was posted:
 * app.dispatch.SwitchCallback.observeDetails). kind is kept for the callers that pass one; every
 * kind does the same.
 */
public final class MovieDetailsObserver implements Observer<MediaItem2> {

    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaItem2 movie) {
        activity.onMovieLoaded(movie);
    }
}
