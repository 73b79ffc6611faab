package app.ui;

import android.view.View;

import episodes.MovieItem;

/**
 * The play entry of a row in the latest-episodes list: the row's episode is routed as
 * EpisodesAdapter.EpisodeViewHolder.handleItemClick decides (embed page, link resolving, cast queue
 * or the player), with the position the row was bound at.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final MovieItem item;
    public final int position;

    public ItemClickListener(EpisodesAdapter.EpisodeViewHolder holder, MovieItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        holder.handleItemClick(item, position);
    }
}
