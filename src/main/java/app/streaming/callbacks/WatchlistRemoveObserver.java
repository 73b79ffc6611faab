package app.streaming.callbacks;

import android.widget.Toast;

import downloads.DownloadItem;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * On success a short toast is shown, where 0 is Toast.LENGTH_SHORT, and the emitted item is never
 * inspected. Completion is ignored; a failed removal puts back the flag and icon.
 */
public final class WatchlistRemoveObserver implements ak.j_2 {
    public final StreamingetailsActivity activity;

    public WatchlistRemoveObserver(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void a(@NotNull bk.b_2 subscription) {
    }

    @Override
    public final void b(@NotNull Object obj) {
        DownloadItem wItem = (DownloadItem) obj;
        StreamingetailsActivity streamingetailsActivity = this.activity;
        String message = "Removed From Watchlist";
        Toast.makeText(streamingetailsActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The removal failed: the flag and icon that ClickHandler2 flipped go back.
        activity.inFavorite = true;
        activity.binding.favoriteIcon.setImageResource(com.pelvozo.apkmasr.R.drawable.ic_in_favorite);
    }
}
