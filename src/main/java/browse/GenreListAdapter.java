package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.List;

import genres.GenreItem;
import handlers.ItemHandler;
import repository.AdsConfig;

/**
 * The genres grid of {@link ListFragment}: one row per genre with its name; a tap hands the genre
 * to {@link #itemHandler}. The fragment's genres observer (androidx.lifecycle.p_2 kind 5) sets
 * the four fields, then refreshes the grid.
 */
public final class GenreListAdapter extends RecyclerView.Adapter<GenreListAdapter.GenreViewHolder> {
    public List<GenreItem> items;
    public Context context;
    public AdsConfig adsConfig;
    public ItemHandler itemHandler;

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        GenreItem genre = items.get(position);
        holder.name.setText(genre.getName());
        holder.itemView.setOnClickListener(v -> itemHandler.onItemClick(genre));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One genre: its name. */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public GenreViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.genre_name);
        }
    }
}
