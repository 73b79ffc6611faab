/*
 * Click handler that starts playback through the task's startMediaPlayback, passing the movie, its
 * video index, the download item and the URL of the first resolved link, and then hides the
 * dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import app.stream.StreamResolverActivity.StreamResolverTask;

public final class ServerClickListener implements View.OnClickListener {
    public final StreamCallback listener;
    public final MediaItem2 movie;
    public final int index;
    public final DownloadItem video;
    public final ArrayList streams;
    public final Dialog dialog;

    public ServerClickListener(StreamCallback listener, MediaItem2 movie, int index, DownloadItem video, ArrayList streams, Dialog dialog) {
        this.listener = listener;
        this.movie = movie;
        this.index = index;
        this.video = video;
        this.streams = streams;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Always uses the link at index 0, so the streams list must be non-empty or get throws
        // IndexOutOfBoundsException.
        StreamResolverTask.startMediaPlayback(this.listener.owner.task, this.movie, this.index, this.video, ((StreamLink) this.streams.get(0)).url);
        this.dialog.hide();
    }
}
