/*
 * Fades the detail activity's toolbar in as the scroll view moves, and shows the series name once
 * the view is scrolled far enough down.
 */
package app.episode;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem2;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    final SerieDetailsActivity activity;
    final MediaItem2 serie;

    public ScrollColorListener(SerieDetailsActivity serieDetailsActivity, MediaItem2 movieDataClass) {
        this.activity = serieDetailsActivity;
        this.serie = movieDataClass;
    }

    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        int transparent = Color.parseColor("#00b4ca");
        // Below 256 px, the scroll offset becomes the alpha byte. A six-digit parseColor is opaque
        // (0xFF00B4CA), so a scrollY of 128 masks it to 0x8000B4CA, about half transparent. At 0
        // the color is fully transparent, and in this whole range the title is cleared and hidden.
        if (scrollY < 256) {
            transparent = transparent & (0x00FFFFFF | (scrollY << 24));
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            MediaItem2 movieDataClass = this.serie;
            TextView textView = activity.binding.toolbarTitle;
            String mSecondString = movieDataClass.getName();
            textView.setText(mSecondString);
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        // From 256 on, the opaque color is used unchanged.
        activity.binding.toolbar.setBackgroundColor(transparent);
    }
}
