/*
 * Runs when an Appnext ad closes and resumes the navigation that was waiting on it. The type
 * string chosen at construction picks which of the season view holder's four open methods receives
 * the stored item.
 */
package app.ui;

import media.MediaItem2;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener2 implements OnAdClosed {

    public final SeasonFragment.ViewHolder owner;
    public final String type;
    public final MediaItem2 movie;

    public AdClosedListener2(MediaItem2 movie, SeasonFragment.ViewHolder owner, String type) {
        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public final void onAdClosed() {

        // Both getClass calls throw NullPointerException if owner or type is null, before any
        // dispatch happens.
        owner.getClass();
        type.getClass();
        int index;
        switch (type) {
            case "streaming":
                index = 0;
                break;
            case "anime":
                index = 1;
                break;
            case "movie":
                index = 2;
                break;
            case "serie":
                index = 3;
                break;
            default:
                index = -1;
        }

        switch (index) {
            case 0:
                owner.openStreaming(movie);
                return;
            case 1:
                owner.openAnime(movie);
                return;
            case 2:
                owner.openMovie(movie);
                return;
            case 3:
                owner.openSerie(movie);
                return;
            default:
                // Any other type, including a different case such as "Movie", maps to -1 and
                // throws IllegalStateException naming the value.
                throw new IllegalStateException("Unexpected value: ".concat(type));
        }
    }
}
