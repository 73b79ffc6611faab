/*
 * Observer that opens the anime details screen for the item a request emits. It puts the item
 * under the extra key "movie" and starts the activity from the outer EpisodeListAdapter's context;
 * subscription, completion and errors are ignored.
 */
package app.ui;

import android.content.Intent;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class OpenAnimeDetailsObserver implements ResultObserver {

    public final EpisodeListAdapter.RequestCodesNested owner;

    public OpenAnimeDetailsObserver(EpisodeListAdapter.RequestCodesNested owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // The emitted value must be a MediaItem2, or the cast throws ClassCastException.
        MediaItem2 movie = (MediaItem2) response;
        EpisodeListAdapter.RequestCodesNested owner = this.owner;
        Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.outer.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
