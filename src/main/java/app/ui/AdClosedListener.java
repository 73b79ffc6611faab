/*
 * When an ad is closed, opens the item it was shown before: the constructor stores the row
 * position, item, handler and media type, and onAdClosed picks the handler call by that type.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.MovieItem;

public final class AdClosedListener implements OnAdClosed {

    @NonNull
    public final MediaAdapter.AdHandler handler;
    public final String mediaType;
    public final MovieItem item;
    public final int position;

    public AdClosedListener(int position, MovieItem item, @NonNull MediaAdapter.AdHandler handler, String mediaType) {
        this.handler = handler;
        this.mediaType = mediaType;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        final int position = this.position;
        final String mediaType = this.mediaType;
        final MovieItem item = this.item;
        // Only the exact string "serie" takes the series path, which also gets the position; any
        // other type opens as a movie, and a null mediaType throws NullPointerException.
        if (mediaType.equals("serie")) {
            handler.openSerie(item, position);
        } else {
            handler.openMovie(item);
        }
    }
}
