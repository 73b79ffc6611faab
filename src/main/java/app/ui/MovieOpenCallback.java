package app.ui;

import android.content.Intent;
import android.util.Log;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import observers.ResultObserver;
import subscriptions.Subscription;

public final class MovieOpenCallback implements ResultObserver {
    public final SeasonFragment.ViewHolder holder;

    public MovieOpenCallback(SeasonFragment.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object result) {
        MediaItem2 movieItemDetails = (MediaItem2) result;
        Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movieItemDetails);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        Log.e("MovieOpenCallback", "Failed to load movie details", throwable);
    }

    @Override
    public final void onComplete() {
    }
}
