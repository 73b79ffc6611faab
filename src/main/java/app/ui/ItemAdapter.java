/*
 * Binds a list of media items into pinned-item rows of a RecyclerView, inflating each row from the
 * item_pinned layout through data binding. The items list and context fields are public and set
 * from outside. A null list shows zero rows, while onBindViewHolder assumes a non-null list and
 * context. Each bind fills the label, title, badges, rating and poster. It also installs click and
 * long-click listeners chosen by the item's type, so a recycled row does not keep listeners from
 * its previous item.
 */
package app.ui;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.databinding.ItemPinnedBinding;
import media.MediaItem2;
import clicks.ActionClickListener;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.ClickDispatcher;
import utils.AppUtils;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {

    public List<MediaItem2> items;

    public Context context;

    /**
     * Holds the row's binding so each bind reaches the row's views without repeated lookups.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemPinnedBinding binding;
        /** The adapter of the row, as the long-press listener reads it. */
        public final ItemAdapter owner = ItemAdapter.this;

        public ItemViewHolder(ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        List<MediaItem2> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Row text and click handling depend on getType(). "anime" and "serie" each get their own
        // listeners; any other type, or none, gets the generic ones.
        MediaItem2 mediaItem2 = this.items.get(i);
        // A null label hides the label view; the explicit GONE matters because rows are recycled
        // and may still show an earlier item's label.
        if (mediaItem2.getLabel() != null) {
            itemViewHolder.binding.label.setText(mediaItem2.getLabel());
            itemViewHolder.binding.label.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.label.setVisibility(View.GONE);
        }
        // The new badge is reset to hidden first, so only anime and serie items whose new flag is
        // 1 show it.
        itemViewHolder.binding.newBadge.setVisibility(View.GONE);
        if ("anime".equals(mediaItem2.getType())) {
            itemViewHolder.binding.title.setText(mediaItem2.getName());
            if (mediaItem2.getNewFlag() == 1) {
                itemViewHolder.binding.newBadge.setVisibility(View.VISIBLE);
            }
            itemViewHolder.binding.itemContainer.setOnLongClickListener(new ItemLongClickListener2(itemViewHolder, mediaItem2, 0));
            itemViewHolder.binding.itemContainer.setOnClickListener(new ActionClickListener3(1, itemViewHolder, mediaItem2));
        } else if ("serie".equals(mediaItem2.getType())) {
            itemViewHolder.binding.title.setText(mediaItem2.getName());
            if (mediaItem2.getNewFlag() == 1) {
                itemViewHolder.binding.newBadge.setVisibility(View.VISIBLE);
            }
            itemViewHolder.binding.itemContainer.setOnLongClickListener(new TitleLongClickListener(itemViewHolder, mediaItem2, 1));
            itemViewHolder.binding.itemContainer.setOnClickListener(new ClickDispatcher(5, itemViewHolder, mediaItem2));
        } else {
            // The generic branch passes 1 as kind to the long-click listener, as the serie branch
            // does to its own listener, while the anime branch passes 0.
            itemViewHolder.binding.itemContainer.setOnLongClickListener(new ItemLongClickListener2(itemViewHolder, mediaItem2, 1));
            itemViewHolder.binding.itemContainer.setOnClickListener(new ActionClickListener(4, itemViewHolder, mediaItem2));
            itemViewHolder.binding.title.setText(mediaItem2.getName());
        }
        // Both visibility states are set explicitly so a recycled row cannot keep a premium badge
        // from an earlier item.
        if (mediaItem2.getPremium() == 1) {
            itemViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The rating bar shows five stars for a ten-point rating.
        itemViewHolder.binding.ratingBar.setRating(mediaItem2.getRating() / 2.0f);
        // The text keeps the unscaled rating, so a rating of 7 appears as that number beside three
        // and a half filled stars.
        String valueOf = String.valueOf(mediaItem2.getRating());
        itemViewHolder.binding.ratingValue.setText(valueOf);
        AppUtils.loadImage(this.context, itemViewHolder.binding.image, mediaItem2.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemPinnedBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pinned, viewGroup, false, null);
        return new ItemViewHolder(binding);
    }
}
