/*
 * Binds media items into movie cards in a RecyclerView list. Items and context are public fields
 * set from outside, since no constructor is declared, and getItemCount treats null items as an
 * empty list. onCreateViewHolder inflates one card per holder, and onBindViewHolder hands the
 * position to the holder, which reads the item and fills title, status, premium badge, rating,
 * poster and label.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.List;
import java.util.Locale;

import app.ui.listeners.ClickActionListener;
import databinding.ItemMovieBinding;
import media.MediaItem2;
import utils.AppUtils;

public final class MovieListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MediaItem2> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * onCreateViewHolder returns only MovieViewHolder instances, so holders from this adapter pass
     * the cast.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((MovieViewHolder) holder).onBind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent);
        return new MovieViewHolder(binding);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0x00;
        @NonNull
        public final ItemMovieBinding binding;

        public MovieViewHolder(@NonNull final ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBind(int position) {
            // In a right-to-left default locale the label gets its mirrored background.
            final boolean isRtl = AppUtils.isRtl(Locale.getDefault());
            if (isRtl) {
                binding.mediaLabel.setBackgroundResource(R.drawable.bg_label_rtl);
            }

            final MediaItem2 i = items.get(position);
            // A null status hides the status text; any non-null string, even an empty one, is
            // shown.
            if(i.getStatus() != null) {
                binding.statusText.setText(i.getStatus());
                binding.statusText.setVisibility(View.VISIBLE);
            }else {
                binding.statusText.setVisibility(View.GONE);
            }

            // Only premium value 1 shows the badge.
            if (i.getPremium() == 0x01) {
                binding.premiumBadge.setVisibility(View.VISIBLE);
            } else {
                binding.premiumBadge.setVisibility(View.GONE);
            }

            binding.movieTitle.setText(i.getTitle());
            if(i.getPremium() == 0x01) {
                binding.premiumBadge.setVisibility(View.VISIBLE);
            }else {
                binding.premiumBadge.setVisibility(View.GONE);
            }
            // Passes action code 6 with this holder and the bound item to ClickActionListener.
            binding.rootLayout.setOnClickListener(new ClickActionListener(6, this, i));
            // The vote average is halved for the rating bar: 7.4 gives 3.7.
            float rate = (float) i.getVoteAverage() / 2;
            binding.ratingBar.setRating(rate);
            // The text keeps the unhalved value, so it reads 7.4 next to a bar at 3.7.
            final String ratings = String.valueOf(i.getVoteAverage());
            binding.ratingText.setText(ratings);
            AppUtils.loadImage(context, binding.posterImage, i.getPosterPath());
            binding.mediaLabel.setText(i.getLabel());
        }
    }
}
