/*
 * Opens the movie details screen for a MediaItem2 handed to b. It starts the screen from the
 * context of the adapter behind the given ListAdapter holder, with the item under the extra key
 * "movie". The other three callbacks are empty, so failures pass without any feedback.
 */
package browse;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements ak.j_2 {
    public final ListAdapter.MoviesViewHolder holder;

    public MovieDetailsObserver(ListAdapter.MoviesViewHolder moviesViewHolder) {
        holder = moviesViewHolder;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void a(@NotNull bk.b_2 d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void b(@NotNull Object t) {
        MediaItem2 item= (MediaItem2) t;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", item);
        holder.adapter.context.startActivity(intent);
    }





}
