package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

/**
 * The long press of a title row in the home adapters (ItemAdapter's series, ItemAdapter2's movies
 * and series): a short toast with the title's name. The adapters named a listener per row type
 * that no file holds; each did the same, so they all use this one. kind is the row type the
 * adapter passes and changes nothing. The press is reported as not consumed.
 */
public final class TitleLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 item;

    public TitleLongClickListener(RecyclerView.ViewHolder holder, MediaItem2 item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // "" + turns a null title into the text "null", as the other long-press toasts do.
        Toast.makeText(holder.itemView.getContext(), "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
