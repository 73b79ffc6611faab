package app.ui;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

/**
 * Opens AnimeDetailsActivity for each emitted item. Only onNext acts, so errors and completion
 * produce no visible result.
 */
public final class DetailsObserver implements ResultObserver {
    public final ReviewCodes.ContentHandler contentHandler;
    /** The context the details screen is opened from. */
    public final android.content.Context context;

    public DetailsObserver(ReviewCodes.ContentHandler contentHandler) {
        this.contentHandler = contentHandler;
        this.context = contentHandler.owner.context;
    }

    /** The same, for a favourite season row (app.ui.FavoriteClickListener's plain request). */
    public DetailsObserver(SeasonFragment.ViewHolder holder) {
        this.contentHandler = null;
        this.context = holder.outer.context;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {}

    @Override
    public final void onNext(Object obj) {
        // Each emitted value must be a MediaItem2, which is passed on as the "movie" extra.
        MediaItem2 media = (MediaItem2) obj;
        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable throwable) {}
}
