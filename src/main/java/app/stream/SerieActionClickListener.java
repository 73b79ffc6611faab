/*
 * Click handler for a series player option. It takes the URL of the chosen resolved link and hands
 * it, with the series item and the activity's ad settings, to AppUtils.playSerie, then hides the
 * dialog holding the option.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import media.MediaItem2;
import utils.AppUtils;

public final class SerieActionClickListener implements View.OnClickListener {
    public final StreamCallback listener;
    public final ArrayList streams;
    public final int index;
    public final MediaItem2 movie;
    public final int position;
    public final Dialog dialog;

    public SerieActionClickListener(StreamCallback listener, ArrayList streams, int index, MediaItem2 movie, int position, Dialog dialog) {
        this.listener = listener;
        this.streams = streams;
        this.index = index;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.listener.owner.task.activity.context;
        // index selects which resolved link's URL plays, while position separately selects an
        // entry in the series item's own video list.
        String url = ((StreamLink) this.streams.get(this.index)).url;
        MediaItem2 serie = this.movie;
        // position must be a valid index into the item's videos, or this line throws before
        // playback starts.
        streams.StreamLink stream = (streams.StreamLink) serie.getVideos().get(this.position);
        AppUtils.playSerie(context, url, serie, this.listener.owner.task.activity.adSettings);
        // hide keeps the dialog instance alive instead of dismissing it.
        this.dialog.hide();
    }
}
