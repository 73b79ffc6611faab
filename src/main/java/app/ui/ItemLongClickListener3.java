package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class ItemLongClickListener3 implements View.OnLongClickListener {
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 item;

    public ItemLongClickListener3(RecyclerView.ViewHolder holder, MediaItem2 item, int position) {
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // position tells which adapter's holder this listener was created for
        switch (position) {
            case 0:
                Toast.makeText(((ItemAdapter2.ViewHolder) holder).outer.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((MediaGridAdapter.GridViewHolder) holder).outer.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
