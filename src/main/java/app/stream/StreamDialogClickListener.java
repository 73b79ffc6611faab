/*
 * Click handler that plays the resolved link at a chosen position through the task's
 * startMediaPlayback, passing the movie, its video index and the download item, and then hides the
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

public final class StreamDialogClickListener implements View.OnClickListener {
    public final StreamCallback listener;
    public final MediaItem2 movie;
    public final int index;
    public final DownloadItem video;
    public final ArrayList streams;
    public final int position;
    public final Dialog dialog;

    public StreamDialogClickListener(StreamCallback listener, MediaItem2 movie, int index, DownloadItem video, ArrayList streams, int position, Dialog dialog) {
        this.listener = listener;
        this.movie = movie;
        this.index = index;
        this.video = video;
        this.streams = streams;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position picks the link URL, while index is the movie's video index; position must lie
        // within the streams list or get throws.
        StreamResolverTask.startMediaPlayback(this.listener.owner.task, this.movie, this.index, this.video, ((StreamLink) this.streams.get(this.position)).url);
        this.dialog.hide();
    }
}
