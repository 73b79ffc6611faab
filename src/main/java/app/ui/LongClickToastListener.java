/*
 * Shows the title or name of a list entry as a short toast when its row is long-pressed. The type
 * fixed at construction picks the holder and payload casts, and the toast uses the context of the
 * holder's enclosing adapter.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.CastAdapter;
import app.credits.CastMember;
import media.MediaItem2;

public final class LongClickToastListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable payload;

    /**
     * Holder and payload are kept as the general ViewHolder and Parcelable types, so one class
     * serves both media rows and cast rows.
     */
    public LongClickToastListener(RecyclerView.ViewHolder holder, Parcelable payload, int type) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View v) {
        // Types 0 and 1 expect a MediaListAdapter.MediaViewHolder with a MediaItem2. Every other
        // value is treated as a cast row, so a mismatched pair throws ClassCastException.
        switch (type) {

            case 0:
                MediaListAdapter.MediaViewHolder serieViewHolder = (MediaListAdapter.MediaViewHolder) holder;
                MediaItem2 serieItem = (MediaItem2) payload;
                // Concatenating with "" turns a null title into the text null instead of throwing.
                Toast.makeText(
                        serieViewHolder.getOuter().context,
                        "" + serieItem.getTitle(), Toast.LENGTH_SHORT
                ).show();
                break;
            case 1:
                MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) holder;
                MediaItem2 animeItem = (MediaItem2) payload;
                Toast.makeText(
                        viewHolder.getOuter().context,
                        "" + animeItem.getTitle(), Toast.LENGTH_SHORT
                ).show();
                break;
            default:
                CastAdapter.CastViewHolder listener = (CastAdapter.CastViewHolder) holder;
                CastMember castMember = (CastMember) payload;
                Toast.makeText(
                        listener.getOuter().context,
                        "" + castMember.getName(), Toast.LENGTH_SHORT
                ).show();
                break;
        }
        // Returning false leaves the long press unconsumed, so the view's other long-click
        // handling can still run after the toast.
        return false;
    }
}
