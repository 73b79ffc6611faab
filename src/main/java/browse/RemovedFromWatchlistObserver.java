/*
 * Shows a short "Removed From Watchlist" toast through the adapter context of the given
 * MovieFavouritesAdapter holder when b receives a value. The value must be a DownloadItem or the
 * cast throws, and it is not otherwise used. Errors and the other callbacks do nothing.
 */
package browse;

import android.widget.Toast;

import downloads.DownloadItem;

import org.jetbrains.annotations.NotNull;

public final class RemovedFromWatchlistObserver implements ak.j_2 {
    public final MovieFavouritesAdapter.MovieViewHolder holder;

    public RemovedFromWatchlistObserver(MovieFavouritesAdapter.MovieViewHolder movieViewHolder) {
        holder = movieViewHolder;
    }


    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void b(@NotNull Object t) {
        DownloadItem response = (DownloadItem) t;
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void a(@NotNull bk.b_2 disposable) {

    }
}
