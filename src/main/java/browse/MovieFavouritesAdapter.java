/*
 * Binds MediaItem2 favourites to poster tiles with title and image, attaching ClickActionListener
 * kind 9 to the action button and ClickHandler2 kind 7 to the tile. context and items are public
 * fields filled from outside, and the item count stays 0 while items is null. The Refreshable
 * passed in is kept in listener, next to both repositories.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickActionListener;
import app.ui.listeners.ClickHandler2;

import repository.BannerConfig;
import repository.MovieRepository;

import databinding.ItemMovieBinding2;

import java.util.List;

import media.MediaItem2;

import utils.AppUtils;

public final class MovieFavouritesAdapter extends RecyclerView.Adapter {

  public Context context;
    public List<MediaItem2> items;
    public final Refreshable listener;
    public final MovieRepository preferences;

    public final BannerConfig repository;

    public MovieFavouritesAdapter(BannerConfig repository, MovieRepository preferences, Refreshable listener) {
        this.repository = repository;
        this.preferences=preferences;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        ItemMovieBinding2 binding = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MovieViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MovieViewHolder movieHolder = (MovieViewHolder) holder;
        MediaItem2 movie = items.get(position);
        ItemMovieBinding2 itemBinding = movieHolder.binding;

        itemBinding.title.setText(movie.getTitle());

        // New listeners on every bind carry the item at this position, so a recycled holder never
        // acts on a previous item.
        itemBinding.actionButton.setOnClickListener(new   ClickActionListener(9,movieHolder,movie));
        itemBinding.itemContainer.setOnClickListener(new   ClickHandler2(7,movieHolder,movie));


        // Image loading uses the adapter's context field, not the parent's, so context has to be
        // set before any rows are bound.
        AppUtils.loadImage(context,itemBinding.poster,movie.getPosterPath());


    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps onBindViewHolder, which indexes items without a check,
        // from being called.
        if (items != null)
            return items.size();
        return 0;
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public static  final int VIEW_TYPE=0;
        public final ItemMovieBinding2 binding;
        // Owning adapter, for handlers that only receive the holder.
        public final MovieFavouritesAdapter adapter = MovieFavouritesAdapter.this;

        public MovieViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
