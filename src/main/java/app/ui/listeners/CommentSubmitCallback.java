package app.ui.listeners;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's answer callback of ChangeObserver kind 1: it holds the screen whose list
 * receives the answer's episodes.
 */
public final class CommentSubmitCallback {

    public final AnimeDetailsActivity activity;

    public CommentSubmitCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
