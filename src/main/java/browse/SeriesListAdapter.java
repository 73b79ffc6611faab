package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import clicks.ActionClickListener;
import databinding.ItemMovieBinding;
import media.DownloadItem;
import repository.AdsConfig;
import settings.AdSettings;
import utils.AppUtils;

/**
 * The watched series of the favourites screen, one history record each: a long press asks to
 * delete the record from the watching history (clicks.ActionClickListener kind 8), and the delete
 * runs in the background (app.dispatch.TaskAction kind 1) under {@link #disposables}.
 */
public final class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.ViewHolder> {

    public final AdsConfig repository;
    public final AdSettings settings;
    public final bk.a_2 disposables = new bk.a_2();
    public Context context;
    public List<DownloadItem> items;

    public SeriesListAdapter(AdsConfig repository, AdSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        holder.binding.movieTitle.setText(item.getTitle());
        AppUtils.loadImage(context, holder.binding.poster, item.posterPath);
        holder.itemView.setOnLongClickListener(v -> {
            new ActionClickListener(8, holder, item).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A history row. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public final SeriesListAdapter outer = SeriesListAdapter.this;

        public ViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
