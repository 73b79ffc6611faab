/*
 * Long-click handler for an item row that shows a short toast with the item's title in mode 0, or
 * its label in any other mode.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class ItemLongClickListener2
  implements View.OnLongClickListener
    {
  public final RecyclerView.ViewHolder holder;
  public final MediaItem2 item;
  public final int mode;

  public ItemLongClickListener2(
    RecyclerView.ViewHolder navigator, MediaItem2 item, int mode
  ) {
    this.mode = mode;
    this.holder = navigator;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View view) {
    // The holder is cast to ItemAdapter.ItemViewHolder to reach its owner's context, so any other
    // holder type throws ClassCastException.
    switch (mode) {
      case 0:
        final RecyclerView.ViewHolder navigator = holder;
        final MediaItem2 item = this.item;
        Toast.makeText(
          ((ItemAdapter.ItemViewHolder) navigator).owner.context,
          "" + item.getTitle(), Toast.LENGTH_SHORT
        ).show();
        // Returning false leaves the long click unconsumed, so other handling for the event may
        // still run.
        return false;
      default:
        final RecyclerView.ViewHolder navigator2 = holder;
        final MediaItem2 item2 = this.item;
        Toast.makeText(
          ((ItemAdapter.ItemViewHolder) navigator2).owner.context,
          "" + item2.getLabel(), Toast.LENGTH_SHORT
        ).show();
        return false;
    }
  }
}
