/*
 * Binds a list of MediaItem2 entries to poster tiles showing title and image, with one click
 * handler on the action button and another on the whole tile. The list and context are public
 * fields set from outside, and the adapter reports zero rows until items is assigned. Every view
 * holder keeps a reference back to this adapter, so listeners built from a holder can reach its
 * context and its disposables field, which ClickDispatcher kind 0 uses.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener3;

import repository.BannerConfig;

import databinding.ItemMovieBinding2;

import java.util.List;

import media.MediaItem2;

import utils.AppUtils;

public final class AnimeFavouritesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MediaItem2> items;
    public final BannerConfig repository;
    public final bk.a_2 disposables = new bk.a_2();

    public AnimeFavouritesAdapter(BannerConfig repository) {
        this.repository = repository;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding2 binding = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AnimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AnimeFavouritesAdapter.AnimeViewHolder animeHolder = (AnimeFavouritesAdapter.AnimeViewHolder) holder;
        MediaItem2 history = items.get(position);
        ItemMovieBinding2 itemBinding = animeHolder.binding;

        itemBinding.title.setText(history.getTitle());
        // Listeners are rebuilt on each bind, so a recycled holder acts on the item at its current
        // position and not on the one it showed before.
        itemBinding.actionButton.setOnClickListener(new ActionClickListener3(4,animeHolder,history));
        itemBinding.itemContainer.setOnClickListener(new ActionClickListener(6,animeHolder,history));

        AppUtils.loadImage(context,itemBinding.poster,history.getPosterPath());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes items directly, is only
        // reached once items is set.
        if (items != null)
            return items.size();
        return 0;
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {

        public static  final int VIEW_TYPE=0;
        public final ItemMovieBinding2 binding;
        // Owning adapter, for handlers that only receive the holder.
        public final AnimeFavouritesAdapter adapter = AnimeFavouritesAdapter.this;

        public AnimeViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
