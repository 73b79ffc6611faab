package stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import app.stream.StreamCallback;
import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;
import media.MediaItem2;

/**
 * The app's own player entry of the player-choice sheet that a history row's quality pick opens
 * (StreamPickListener): the picked quality's link plays in the app's player, as the mode-th video
 * of the media, and the sheet closes.
 */
public final class InAppPlayerClickListener implements View.OnClickListener {
    public final StreamCallback callback;
    public final MediaItem2 media;
    public final int mode;
    public final DownloadItem download;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public InAppPlayerClickListener(StreamCallback callback, MediaItem2 media, int mode, DownloadItem download, ArrayList links, int position, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.mode = mode;
        this.download = download;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolverTask.playStream(callback.owner.task, media, mode, download, ((StreamLink) links.get(position)).url);
        dialog.dismiss();
    }
}
