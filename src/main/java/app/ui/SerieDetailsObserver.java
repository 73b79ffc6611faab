/*
 * Receives the media details fetched for a season row and opens the serie details screen with
 * them, using the fragment's context. onNext casts the value to MediaItem2 and starts
 * SerieDetailsActivity with it under "movie". Subscription, errors and completion are ignored, so
 * a failed request opens nothing.
 */
package app.ui;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import subscriptions.Subscription;
import media.MediaItem2;
import observers.ResultObserver;

public final class SerieDetailsObserver implements ResultObserver {

    public final SeasonFragment.ViewHolder parent;

    public SerieDetailsObserver(SeasonFragment.ViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(@NotNull Object t) {
        // Any value that is not a MediaItem2 throws ClassCastException here.
        final MediaItem2 movie = (MediaItem2) t;
        Intent intent = new Intent(parent.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        parent.outer.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Subscription s) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
