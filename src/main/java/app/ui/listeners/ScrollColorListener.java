/*
 * Scroll listener for the anime details screen that fades the toolbar in as the page scrolls and
 * shows the title once the toolbar is opaque.
 */
package app.ui.listeners;

import android.view.View;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import media.MediaItem2;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

	public final AnimeDetailsActivity activity;
	public final MediaItem2 details;

	public ScrollColorListener(AnimeDetailsActivity animeDetailsActivity, MediaItem2 mediaItem) {
		this.activity = animeDetailsActivity;
		this.details = mediaItem;
	}

	@Override
	public final void onScrollChanged() {
		AnimeDetailsActivity animeDetailsActivity = this.activity;
		int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
		int color = Color.parseColor("#00b4ca");
		// Below 256 the offset fits in one byte: at scrollY 128 the mask is 0x80FFFFFF, so
		// 0xFF00B4CA becomes 0x8000B4CA, half transparent, and at 0 the toolbar is fully clear.
		if (scrollY < 256) {
			// The scroll offset becomes the toolbar's alpha channel
			color &= (scrollY << 24) | 16777215;
			animeDetailsActivity.binding.toolbarTitle.setText("");
			animeDetailsActivity.binding.toolbarTitle.setVisibility(View.GONE);
		} else {
			// From 256 up the color keeps its full 0xFF alpha and the title text appears.
			animeDetailsActivity.binding.toolbarTitle.setText(this.details.getTitle());
			animeDetailsActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
		}
		animeDetailsActivity.binding.toolbar.setBackgroundColor(color);
	}
}
