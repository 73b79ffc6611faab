package app.ui.dialogs;

import app.ui.ReviewCodes;

/** The player choices of a favourites row; viewHolder is the row whose settings give the user agent. */
public final class StreamOptions {

    public final ReviewCodes.ContentHandler viewHolder;

    public StreamOptions(ReviewCodes.ContentHandler viewHolder) {
        this.viewHolder = viewHolder;
    }
}
