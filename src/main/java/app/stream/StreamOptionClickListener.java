/*
 * Click handler that passes the chosen resolved link's URL, the movie and the movie's video entry
 * at position to AppUtils.playWithServer, then hides the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import media.MediaItem2;
import settings.AdSettings;
import utils.AppUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final StreamCallback listener;
    public final ArrayList streams;
    public final int index;
    public final MediaItem2 movie;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener(StreamCallback listener, ArrayList streams, int index, MediaItem2 movie, int position, Dialog dialog) {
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
        // index selects the link and position selects the video entry; both must be in range or
        // the click throws before playback starts.
        String url = ((StreamLink) this.streams.get(this.index)).url;
        AdSettings adSettings = this.listener.owner.task.activity.adSettings;
        AppUtils.playWithServer(context, url, this.movie, (streams.StreamLink) this.movie.getVideos().get(this.position));
        this.dialog.hide();
    }
}
