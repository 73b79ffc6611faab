package app.player.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

/**
 * Fills the up-next card at the end of a movie with a random movie from the server, and plays it
 * when the countdown ends (see SeriesEndSubscriber.showUpNext). A movie with no video is not
 * offered.
 */
public final class NextMovieSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public NextMovieSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        final MediaItem2 movie = (MediaItem2) value;
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            player.binding.upNextLayout.setVisibility(View.GONE);
            return;
        }
        SeriesEndSubscriber.showUpNext(player, movie.getBackdropPath(), () -> player.playMovie(movie));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        player.binding.upNextLayout.setVisibility(View.GONE);
    }
}
