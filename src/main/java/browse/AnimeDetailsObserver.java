/*
 * Opens the anime details screen for a MediaItem2 handed to b, starting it from the context of the
 * adapter that owns the given holder, with the item under the extra key "movie". The other three
 * callbacks are empty, so errors and completion are ignored.
 */
package browse;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements ak.j_2 {
    public final AnimeFavouritesAdapter.AnimeViewHolder holder;

    public AnimeDetailsObserver(AnimeFavouritesAdapter.AnimeViewHolder animeViewHolder) {
        holder = animeViewHolder;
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
        // The cast throws ClassCastException for any value that is not a MediaItem2.
        MediaItem2 movie = (MediaItem2) t;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.adapter.context.startActivity(intent);
    }


}
