/*
 * Handles the server response to an anime rating that RatingSubmitClickListener sends when the
 * media has no prior vote average. On success it closes the rating dialog, shows the rating-sent
 * toast, invalidates the media by id in the repository and refreshes the details screen. On error
 * it only shows the error message, so the dialog stays open.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import app.data.reviews.ReviewResponse;
import subscriptions.Subscription;
import observers.ResultObserver;

public final class AnimeRatingObserver implements ResultObserver {
    public final Dialog dialog;
    public final MediaItem2 media;
    public final AnimeDetailsActivity activity;

    public AnimeRatingObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog, MediaItem2 mediaItem2) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
        this.media = mediaItem2;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        // Anything other than a ReviewResponse throws ClassCastException here.
        ReviewResponse response = (ReviewResponse) obj;
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        this.activity.mediaRepository.invalidateMedia(this.media.getId());
        this.activity.refreshDetails();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
