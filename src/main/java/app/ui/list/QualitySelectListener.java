package app.ui.list;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.stream.QualityDialogCallback;
import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * The quality pick of a history row's resolved link (app.stream.QualityDialogCallback): the picked
 * quality's link plays the row's content from its start.
 */
public final class QualitySelectListener implements QualityAdapter.QualitySelectListener {

    public final QualityDialogCallback callback;
    public final ArrayList<StreamLink> links;
    public final ContentResponse source;
    public final DownloadItem download;

    public QualitySelectListener(QualityDialogCallback callback, ArrayList<StreamLink> links, ContentResponse source, DownloadItem download) {
        this.callback = callback;
        this.links = links;
        this.source = source;
        this.download = download;
    }

    @Override
    public void onServerSelected(int position) {
        StreamResolverTask.startContentPlayback(callback.owner.task, source, download, 0, links.get(position).url);
    }
}
