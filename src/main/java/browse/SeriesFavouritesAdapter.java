package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.ui.listeners.ActionClickListener4;
import media.MediaItem2;
import repository.AdsConfig;
import repository.MovieRepository;
import settings.AdSettings;
import utils.AppUtils;

import java.util.List;

/**
 * The favourite series of the favourites tab: a tap fetches the serie again and opens its details
 * (app.ui.listeners.ActionClickListener4 kind 11), the row's remove button asks whether to take it
 * off the favourites (in the series tab app.ui.listeners.DispatchClickListener2 kind 6, in the
 * networks tab kind 12; the delete of both is app.ui.common.ActionClickListener mode 2), after
 * which the owning list loads again. The caller sets items and activity before it notifies.
 */
public final class SeriesFavouritesAdapter extends RecyclerView.Adapter<SeriesFavouritesAdapter.ItemHandler> {
    public final AdsConfig seriesRepository;
    public final AdSettings settings;
    public final Refreshable listener;
    /** The account's favourites calls. */
    public final MovieRepository repository;
    public List<MediaItem2> items;
    public Context activity;

    public SeriesFavouritesAdapter(AdsConfig seriesRepository, AdSettings settings, Refreshable listener, MovieRepository repository) {
        this.seriesRepository = seriesRepository;
        this.settings = settings;
        this.listener = listener;
        this.repository = repository;
    }

    @NonNull
    @Override
    public ItemHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHandler holder, int position) {
        MediaItem2 serie = items.get(position);
        holder.title.setText(serie.getName() != null ? serie.getName() : serie.getTitle());
        AppUtils.loadImage(activity, holder.poster, serie.getPosterPath());
        holder.itemView.setOnClickListener(new ActionClickListener4(11, holder, serie));
        holder.remove.setVisibility(View.VISIBLE);
        // The series tab's remove dialog is DispatchClickListener2 kind 6 (its row is the holder that
        // ViewObserver kind 7's list and ActionClickListener4 kind 11 name), the other tab's kind 12.
        holder.remove.setOnClickListener(listener instanceof FavouriteSeriesListFragment ? new app.ui.listeners.DispatchClickListener2(6, holder, serie) : new ActionClickListener4(12, holder, serie));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One favourite serie's row. */
    public final class ItemHandler extends RecyclerView.ViewHolder {
        public final SeriesFavouritesAdapter outer = SeriesFavouritesAdapter.this;
        public final ImageView poster;
        public final TextView title;
        public final View remove;

        public ItemHandler(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster_image);
            title = itemView.findViewById(R.id.title);
            remove = itemView.findViewById(R.id.action_button);
        }
    }
}
