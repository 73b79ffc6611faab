package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import streams.StreamGroup;

/**
 * The play button of the mini-play dialog: closes the dialog and plays the episode of the row
 * (its first link), as a tap on the row does. kind is the merged listeners' case; the dialog
 * passes 0.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final EpisodesAdapter.AdLoader2 holder;
    public final StreamGroup item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public PlayClickListener(EpisodesAdapter.AdLoader2 holder, StreamGroup item, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        holder.playStream(item, position);
    }
}
