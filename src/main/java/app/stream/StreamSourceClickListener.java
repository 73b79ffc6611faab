/*
 * Click handler for a picked resolved link of a ContentResponse. It starts content playback
 * through the owning task with the source, the download item and that link's URL, then hides the
 * dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.ContentResponse;
import app.links.StreamLink;
import media.DownloadItem;
import app.stream.StreamResolverActivity.StreamResolverTask;

public final class StreamSourceClickListener implements View.OnClickListener {
    public final QualityDialogCallback listener;
    public final ContentResponse source;
    public final DownloadItem video;
    public final ArrayList streams;
    public final int index;
    public final Dialog dialog;

    public StreamSourceClickListener(QualityDialogCallback listener, ContentResponse source, DownloadItem video, ArrayList streams, int index, Dialog dialog) {
        this.listener = listener;
        this.source = source;
        this.video = video;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fourth argument is always 0, the same value QualityDialogCallback passes when it
        // plays its first link directly; index only selects which link's URL is used.
        StreamResolverTask.startContentPlayback(this.listener.owner.task, source, video, 0, ((StreamLink) this.streams.get(index)).url);
        this.dialog.hide();
    }
}
