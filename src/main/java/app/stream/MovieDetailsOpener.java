/*
 * Observer that casts each emitted item to MediaItem2 and opens the movie details screen with it
 * under the "movie" extra, using the owning task's activity context. Subscription, error and
 * completion events are ignored, so a failed lookup opens nothing and reports nothing.
 */
package app.stream;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;
import app.stream.StreamResolverActivity.StreamResolverTask;

public final class MovieDetailsOpener implements ResultObserver {
    public final StreamResolverTask owner;

    public MovieDetailsOpener(StreamResolverTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // An emission that is not a MediaItem2 throws ClassCastException here and no screen opens.
        MediaItem2 movie = (MediaItem2) obj;
        Intent intent = new Intent(this.owner.activity.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        this.owner.activity.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
