package app.ui.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.ui.listeners.ActionClickListener4;
import genres.GenreItem;
import repository.AdsConfig;
import settings.AdSettings;

import java.util.List;

/**
 * A row of genres; a tap opens the genre's dialog of titles (ActionClickListener4 kind 8), which
 * follows {@link #genreId}: setting it loads that genre's titles through GenreMoviesFunction.
 * The context must be the hosting activity, which the dialog's list observes with.
 */
public final class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreViewHolder> {
    public final Context context;
    public final AdsConfig repository;
    public final AdSettings settings;
    /** The id of the genre whose titles the open dialog shows. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    public List<GenreItem> items;

    public GenresAdapter(Context context, AdsConfig repository, AdSettings settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        GenreItem genre = items.get(position);
        holder.name.setText(genre.getName());
        holder.itemView.setOnClickListener(new ActionClickListener4(8, holder, genre));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One genre's row: its name. */
    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final GenresAdapter outer = GenresAdapter.this;
        public final TextView name;

        public GenreViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.genre_name);
        }
    }
}
