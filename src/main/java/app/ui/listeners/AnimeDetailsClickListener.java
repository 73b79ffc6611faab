package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;

import media.MediaItem2;

/**
 * The play buttons of the anime details screen (UiChangeObserver kind 0 sets them): kind 1, the
 * play button over the cover, opens the anime's trailer as the movie screen's trailer button
 * does; kind 0, the resume button, plays the watched episode kept for the anime, through the
 * play button of its resume box (DetailsObserver kind 0 sets that one; with no record the box is
 * hidden and nothing plays).
 */
public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem2 media;
    public final int kind;

    public AnimeDetailsClickListener(AnimeDetailsActivity activity, MediaItem2 media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                Intent intent = new Intent(activity, TrailerPreviewActivity.class);
                intent.putExtra("movie", media);
                activity.startActivity(intent);
                break;
            }
            default:
                activity.binding.downloadPlayButton.performClick();
                break;
        }
    }
}
