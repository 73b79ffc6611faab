/*
 * Observer for a watchlist removal. For each emitted value it shows a short "Removed From
 * Watchlist" toast in the outer adapter's context; the value is cast to DownloadItem but not
 * otherwise read, and errors produce no message.
 */
package app.ui;

import android.widget.Toast;

import observers.ResultObserver;
import downloads.DownloadItem;
import subscriptions.Subscription;

import org.jetbrains.annotations.NotNull;

public final class RemoveWatchlistObserver implements ResultObserver {

    public final MediaAdapter.ContentHandler.WatchlistAction action;

    public RemoveWatchlistObserver(MediaAdapter.ContentHandler.WatchlistAction action) {
        this.action = action;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        DownloadItem it = (DownloadItem) response;
        Toast.makeText(action.handler.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
    }

}
