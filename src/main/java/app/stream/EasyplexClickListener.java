package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * The app's-player entry of a history row's player-choice sheet (QualityDialogCallback): the first
 * resolved link plays the row's content from its start, and the sheet is hidden.
 */
public final class EasyplexClickListener implements View.OnClickListener {

    public final QualityDialogCallback callback;
    public final ContentResponse source;
    public final DownloadItem download;
    public final ArrayList<StreamLink> links;
    public final Dialog dialog;

    public EasyplexClickListener(QualityDialogCallback callback, ContentResponse source, DownloadItem download, ArrayList<StreamLink> links, Dialog dialog) {
        this.callback = callback;
        this.source = source;
        this.download = download;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamResolverTask.startContentPlayback(callback.owner.task, source, download, 0, links.get(0).url);
        dialog.hide();
    }
}
