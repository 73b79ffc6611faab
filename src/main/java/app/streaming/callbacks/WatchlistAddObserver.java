package app.streaming.callbacks;

import android.widget.Toast;

import downloads.DownloadItem;
import media.MediaItem2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * On success a short toast names the bound item, for example a title "X" gives "Added X To
 * Watchlist". A null title appends "null". A failed add puts back the flag and icon.
 */
public final class WatchlistAddObserver implements ak.j_2 {
    public final StreamingetailsActivity activity;
    public final MediaItem2 detail;

    public WatchlistAddObserver(StreamingetailsActivity streamingetailsActivity, MediaItem2 mediaItem2) {
        this.activity = streamingetailsActivity;
        this.detail = mediaItem2;
    }

    @Override
    public final void a(@NotNull bk.b_2 subscription) {
    }

    @Override
    public final void b(@NotNull Object obj) {
        DownloadItem wItem = (DownloadItem) obj;
        StringBuilder wString = new StringBuilder("Added ");
        wString.append(this.detail.getTitle());
        wString.append(" To Watchlist");
        String message = wString.toString();
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Toast.makeText(streamingetailsActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The add failed: the flag and icon that ClickHandler2 flipped go back.
        activity.inFavorite = false;
        activity.binding.favoriteIcon.setImageResource(com.pelvozo.apkmasr.R.drawable.add_from_queue);
    }
}
