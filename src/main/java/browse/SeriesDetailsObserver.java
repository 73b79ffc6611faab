/*
 * Reacts to a result for a MovieFavouritesAdapter holder. A MediaItem2 given to b opens
 * AnimeDetailsActivity with the item under the "movie" extra, while onError shows the
 * not_found_series toast instead. a and onComplete are empty.
 */
package browse;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

public final class SeriesDetailsObserver implements ak.j_2 {
    public final MovieFavouritesAdapter.MovieViewHolder holder;

    public SeriesDetailsObserver(MovieFavouritesAdapter.MovieViewHolder movieViewHolder) {
        holder = movieViewHolder;
    }


    @Override
    public void a(@NotNull bk.b_2 disposable) {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Both outcomes use the adapter's context, so it must be set on the adapter before this
        // observer fires.
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void b(@NotNull Object t) {
        MediaItem2 movie = (MediaItem2) t;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.adapter.context.startActivity(intent);
    }
}
