/*
 * Shows a fixed "Success" toast through the context of the ListAdapter that owns the given holder
 * whenever b receives a DownloadItem; any other value type fails at the cast. Errors, completion
 * and a are ignored.
 */
package browse;

import android.widget.Toast;

import downloads.DownloadItem;

import org.jetbrains.annotations.NotNull;

public final class SuccessObserver implements ak.j_2 {
    public final ListAdapter.MoviesViewHolder holder;

    public SuccessObserver(ListAdapter.MoviesViewHolder moviesViewHolder) {
        holder = moviesViewHolder;
    }

    @Override
    public void a(@NotNull bk.b_2 disposable) {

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
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }


}
