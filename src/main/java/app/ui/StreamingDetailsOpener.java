/*
 * Observer that opens the streaming details screen for an emitted MediaItem2. It passes the item
 * under "movie" and starts StreamingetailsActivity from the context of the ReviewCodes handler's
 * outer object; other events are ignored.
 */
package app.ui;

import android.content.Intent;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamingDetailsOpener implements ResultObserver {

    public final ReviewCodes.ContentHandler owner;

    public StreamingDetailsOpener(ReviewCodes.ContentHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // A value that is not a MediaItem2 throws ClassCastException before any Intent is built.
        MediaItem2 movie = (MediaItem2) response;
        ReviewCodes.ContentHandler owner = this.owner;
        Intent intent = new Intent(owner.outer.context, StreamingetailsActivity.class);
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
