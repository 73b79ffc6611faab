/*
 * Click handler that passes a tap to the row holder's onDownloadClick with the stream item and
 * position captured at construction.
 */
package app.ui.listeners;

import android.view.View;

import streams.StreamGroup;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final EpisodesAdapter.AdLoader2 holder;
    public final StreamGroup item;
    public final int position;

    public DownloadClickListener2(EpisodesAdapter.AdLoader2 holder, StreamGroup item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.onDownloadClick(item, position);
    }
}
