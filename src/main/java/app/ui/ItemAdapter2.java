package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickAction;
import app.ui.listeners.ClickHandler2;
import app.ui.listeners.DispatchClickListener2;

import com.pelvozo.apkmasr.R;

import databinding.RowItemChoosedBinding;
import media.MediaItem2;
import utils.AppUtils;

import java.util.List;

public final class ItemAdapter2 extends RecyclerView.Adapter {
    public List<MediaItem2> items;
    public Context context;

    @Override
    public final int getItemCount() {
        if (items != null)
            return this.items.size();
        else
            return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowItemChoosedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_choosed, parent, false, null);
        return new ViewHolder(binding);
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemAdapter2 outer = ItemAdapter2.this;
        public final RowItemChoosedBinding binding;

        public ViewHolder(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemAdapter2.ViewHolder myHolder = (ItemAdapter2.ViewHolder) holder;
        final ItemAdapter2 adapter = myHolder.outer;
        final MediaItem2 mediaItem = items.get(position);

        if (mediaItem.getLabel() != null) {
            myHolder.binding.label.setVisibility(View.VISIBLE);
            myHolder.binding.label.setText(mediaItem.getLabel());
        } else {
            myHolder.binding.label.setVisibility(View.GONE);
        }
        String category = mediaItem.getType();
        switch (category == null ? "" : category) {
            case "movie":
                myHolder.binding.itemContainer.setOnLongClickListener(new TitleLongClickListener(myHolder, mediaItem, 0));

                myHolder.binding.itemContainer.setOnClickListener(new ClickAction(4, myHolder, mediaItem));

                myHolder.binding.title.setText(mediaItem.getTitle());


                break;
            case "anime":
                myHolder.binding.title.setText(mediaItem.getTitle());

                myHolder.binding.itemContainer.setOnLongClickListener(new ItemLongClickListener3(myHolder, mediaItem, 0));

                myHolder.binding.itemContainer.setOnClickListener(
                        new DispatchClickListener2(3, myHolder, mediaItem));

                break;
            case "serie":

                myHolder.binding.title.setText(mediaItem.getTitle());

                myHolder.binding.itemContainer.setOnLongClickListener(new TitleLongClickListener
                        (myHolder, mediaItem, 0));

                myHolder.binding.itemContainer.setOnClickListener(
                        new ClickHandler2(2, myHolder, mediaItem));

                break;
        }

        if (mediaItem.getPremium() == 1) {
            myHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        AppUtils.loadImage(adapter.context, myHolder.binding.image, mediaItem.getPosterPath());

        myHolder.binding.subtitle.setText(mediaItem.getSubtitle());

    }
}
