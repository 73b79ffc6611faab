/*
 * RecyclerView adapter that binds each media item to a movie row with subtitle, title, premium
 * badge, rating, poster, extra info and a click listener that starts playback. context and items
 * are set from outside before binding, and a null items list shows zero rows.
 */
package app.ui.listeners;

import android.view.View;
import databinding.ItemMovieBinding;
import utils.AppUtils;
import media.MediaItem2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.ItemHolder> {

	public Context context;
	public List<MediaItem2> items;

	public final class ItemHolder extends RecyclerView.ViewHolder {

		public final ItemMovieBinding binding;

		public ItemHolder(ItemMovieBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public final int getItemCount() {
		List<MediaItem2> list = this.items;
		return list != null ? list.size() : 0;
	}

	@Override
	public final void onBindViewHolder(ItemHolder itemHolder, int position) {
		MediaItem2 item = this.items.get(position);
		if (item.getSubtitle() != null) {
			itemHolder.binding.subtitleText.setText(item.getSubtitle());
		} else {
			itemHolder.binding.subtitleText.setVisibility(View.GONE);
		}
		itemHolder.binding.titleText.setText(item.getTitle());
		if (item.getPremium() == 1) {
			itemHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
		}
		itemHolder.binding.itemCard.setOnClickListener(new PlaybackStartListener(0, itemHolder, item));
		// The vote average is halved for the star bar, so 7.0 shows as 3.5 stars, while the text
		// keeps the raw value.
		itemHolder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
		itemHolder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
		AppUtils.loadImage(this.context, itemHolder.binding.posterImage, item.getPosterPath());
		itemHolder.binding.infoText.setText(item.getExtraInfo());
	}

	@Override
	public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return new ItemHolder(ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
	}
}
