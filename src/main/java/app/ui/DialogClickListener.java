package app.ui;

import android.app.Dialog;
import android.view.View;

import app.episode.SeasonsAdapter;
import streams.StreamGroup;

/** The play button of an episode's mini-play dialog: the dialog closes and the episode plays. */
public final class DialogClickListener implements View.OnClickListener {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final StreamGroup episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(SeasonsAdapter.EpisodeViewHolder holder, StreamGroup episode, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.playEpisode(episode, position);
    }
}
