/*
 * Shows a list of stream links as rows, one row per item, each titled "title - subtitle" with an
 * optional badge and a clickable title. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it from items at that position. The holder keeps the row binding and a
 * reference back to this adapter.
 */
package ads;

import databinding.MovieRowBinding;

import streams.StreamLink;

import app.ui.listeners.ActionClickListener4;

import playback.PlaybackRequest;

import settings.AdSettings;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import playerhost.PlayerHost;

public final class EpisodeListAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public ProgressDialog progressDialog;
    public AdSettings preferences;
    public PlaybackRequest listener;
    public PlayerHost host;

    public List<StreamLink> items;



    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so the adapter can be attached before items is
        // assigned.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final MovieRowBinding binding;

        public EpisodeViewHolder(MovieRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int DEFAULT_TYPE = 0;

        /** The list, as the quality pickers of a row read it. */
        public final EpisodeListAdapter2 outer = EpisodeListAdapter2.this;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EpisodeViewHolder.
        EpisodeListAdapter2.EpisodeViewHolder viewHolder = (EpisodeListAdapter2.EpisodeViewHolder) holder;
        StreamLink item = items.get(position);
        final MovieRowBinding binding = viewHolder.binding;

        // For example, title "Episode 1" and subtitle "HD" give "Episode 1 - HD"; a null part is
        // concatenated as the text "null".
        viewHolder.binding.title.setText(item.getTitle()+" - "+item.getSubtitle());
        // Flag 1 shows the badge and any other value hides it with GONE, so it takes no space.
        // Both branches are needed because a recycled row keeps the visibility of the item it
        // showed before.
        if (item.getVisibilityFlag() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so the click carries this row's current item, not
        // the one a recycled view held earlier.
        binding.title.setOnClickListener(new ActionClickListener4(13, viewHolder, item));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final MovieRowBinding binding = MovieRowBinding.inflate(inflater, parent);
        return new EpisodeListAdapter2.EpisodeViewHolder(binding);
    }




}
