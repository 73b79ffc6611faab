package channels;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import java.util.List;

import databinding.ItemMovieBinding;
import imaging.GlideX;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The live TV channels row: one poster and name a channel (the home answer's "livetv" items);
 * a tap opens the channel's details.
 * The observers assign channels and settingsManager directly, then call notifyDataSetChanged.
 */
public final class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder> {
    public List<MediaItem2> channels;
    public AdSettings settingsManager;

    @Override
    public int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        MediaItem2 channel = channels.get(position);
        holder.binding.movieTitle.setText(channel.getName());
        GlideX.with(holder.itemView.getContext()).load(channel.getPosterPath()).into(holder.binding.poster);
        // A tap opens the channel's details, as the live TV list's rows do (ActionClickListener4's default kind).
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(new Intent(view.getContext(), StreamingetailsActivity.class).putExtra("movie", channel)));
    }

    /** A channel row. */
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public ChannelViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
