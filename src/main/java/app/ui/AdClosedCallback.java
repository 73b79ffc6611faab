/*
 * When an Appnext ad closes, resumes the action the ad interrupted by passing the stored payload
 * to the stored target. The kind chosen at construction decides how both objects are cast and
 * which launch method runs. Kind, target type and payload type must therefore agree, or the casts
 * throw ClassCastException when the ad closes.
 */
package app.ui;

import android.os.Parcelable;

import ads.PlayerLauncher;
import ads.MoviePlayerAdapter;

import episodes.MovieItem;
import media.MediaItem2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedCallback implements OnAdClosed {
    public final int kind;
    public final Object target;
    public final Parcelable payload;

    public AdClosedCallback(final Object target, final Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdClosed() {
        final Parcelable payload = this.payload;
        final Object target = this.target;
        // Kind 0 expects a movie item as payload; kinds 1, 2 and any other value expect a media
        // item.
        switch (this.kind) {
            default:
                ((StreamingetailsActivity) target).startStream((MediaItem2) payload);
                break;
            case 2:
                MoviePlayerAdapter.startPlayback(((MoviePlayerAdapter.MovieRowViewHolder) target).adapter, (MediaItem2) payload);
                break;
            case 1:
                ((PlayerLauncher.AdHolder) target).launchMedia((MediaItem2) payload);
                break;
            case 0:
                ((PlayerLauncher.AdCallback) target).launchMovie((MovieItem) payload);
        }
    }
}
