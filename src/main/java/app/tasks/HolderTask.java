package app.tasks;

import app.ui.EpisodesAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * The background work after an episode of the latest-episodes list started playing: the record
 * that the adapter built for it (its downloadItem) goes into the watch history on the device.
 * kind only named which of the merged lambdas this was (10 after an anime episode, 3 after any
 * other); both keep the record alike.
 */
public final class HolderTask implements Action {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final int kind;

    public HolderTask(EpisodesAdapter.EpisodeViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EpisodesAdapter adapter = holder.getOuter();
        adapter.repository.addToHistory(adapter.downloadItem);
    }
}
