package app.streaming.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemMovieBinding;
import imaging.GlideX;
import media.MediaItem2;

/**
 * The home's live TV row (app.ui.callbacks.ObserverDispatcher case 1): one poster and name a
 * featured channel. The observer assigns items and activity directly, then calls
 * notifyDataSetChanged; until then the row is empty.
 */
public final class StreamingDetailsHolder extends RecyclerView.Adapter<StreamingDetailsHolder.ItemViewHolder> {
    public List<MediaItem2> items;
    public FragmentActivity activity;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        holder.binding.movieTitle.setText(item.getName());
        GlideX.with(activity).load(item.getPosterPath()).into(holder.binding.poster);
    }

    /** A channel row. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public ItemViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
