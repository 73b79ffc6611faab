/*
 * Follows the same flow as the episode list's anime opener, but is reached through an episode view
 * holder. Each emitted MediaItem2 is put under "movie", and AnimeDetailsActivity is started from
 * the outer adapter's context.
 */
package app.ui;

import android.content.Intent;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class OpenSeriesAnimeDetailsObserver implements ResultObserver {

    public final EpisodesAdapter.EpisodeViewHolder owner;

    public OpenSeriesAnimeDetailsObserver(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        MediaItem2 movie = (MediaItem2) response;
        EpisodesAdapter.EpisodeViewHolder owner = this.owner;
        Intent intent = new Intent(owner.getOuter().context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.getOuter().context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors and completion are ignored, so a failed request opens nothing and shows nothing.
     */
    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
