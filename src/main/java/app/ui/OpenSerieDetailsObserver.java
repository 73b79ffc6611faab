package app.ui;

import android.content.Intent;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the serie details screen from an episodes holder, with the fetched item under "movie",
 * as OpenSeriesAnimeDetailsObserver does for an anime. Errors are ignored, so nothing opens on
 * failure.
 */
public final class OpenSerieDetailsObserver implements ResultObserver {

    public final EpisodesAdapter.EpisodeViewHolder owner;

    public OpenSerieDetailsObserver(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        Intent intent = new Intent(owner.getOuter().context, SerieDetailsActivity.class);
        intent.putExtra("movie", (MediaItem2) response);
        owner.getOuter().context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
