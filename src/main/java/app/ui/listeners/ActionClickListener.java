package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import androidx.activity.f_2;

import app.callbacks.BookmarkDialogFragment;
import app.ui.MediaListAdapter;
import bookmarks.Bookmark;
import browse.AnimeDetailsObserver;
import browse.AnimeFavouritesAdapter;
import media.MediaItem2;
import schedulers.Schedulers;
import utils.AppUtils;

/**
 * One click listener for several screens; kind fixes what target and value are:
 * 0 the anime screen and its anime (the trailer plays as the movie screen's does, or a toast says
 * there is none), 1 the browser and the bookmark just added (the snackbar's edit action opens the bookmark
 * dialog), 3 a hero row and its serie (opens the serie's details), 6 an anime favourite and its
 * item (fetches the anime's details, then opens them).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MediaItem2 anime = (MediaItem2) value;
                if (anime.getTrailerUrl() == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }
                AppUtils.startTrailer(activity, anime.getTrailerUrl(), anime.getTitle(), anime.getBackdropPath(), activity.settingsManager, anime.getPosterPath());
                return;
            }
            case 1: {
                BrowserActivity activity = (BrowserActivity) target;
                Bookmark bookmark = (Bookmark) value;
                BookmarkDialogFragment.newInstance(bookmark)
                        .show(activity.getSupportFragmentManager(), "edit_bookmark_dialog");
                return;
            }
            case 3: {
                MediaListAdapter.MediaViewHolder hero = (MediaListAdapter.MediaViewHolder) target;
                MediaItem2 movie = (MediaItem2) value;
                Context context = hero.itemView.getContext();
                Intent intent = new Intent(context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                context.startActivity(intent);
                return;
            }
            default: {
                // The favourite row holds only what was saved; the full anime is fetched first.
                AnimeFavouritesAdapter.AnimeViewHolder holder = (AnimeFavouritesAdapter.AnimeViewHolder) target;
                MediaItem2 history = (MediaItem2) value;
                f_2.d(holder.adapter.repository.getBanner(history.getId()).subscribeOn(Schedulers.IO))
                        .subscribe(new AnimeDetailsObserver(holder));
            }
        }
    }
}
