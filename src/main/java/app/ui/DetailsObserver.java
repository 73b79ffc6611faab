/*
 * Opens the details screen for a media item delivered by a result stream. Each onNext value is put
 * into an Intent under the "movie" key and started from the content handler's owner context.
 * Subscription, completion and errors are ignored, so a failed lookup opens nothing and reports
 * nothing.
 */
package app.ui;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

public final class DetailsObserver implements ResultObserver {
    public final ReviewCodes.ContentHandler contentHandler;

    public DetailsObserver(ReviewCodes.ContentHandler contentHandler) {
        this.contentHandler = contentHandler;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {}

    @Override
    public final void onNext(Object obj) {
        // A value of any other type throws ClassCastException here.
        MediaItem2 media = (MediaItem2) obj;
        ReviewCodes.ContentHandler contentHandler = this.contentHandler;
        Intent intent = new Intent(contentHandler.owner.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        contentHandler.owner.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable throwable) {}
}
