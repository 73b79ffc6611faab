package app.ui.list;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.stream.QualityDialogCallback;
import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;

/**
 * The quality pick of a history row's resolved link (app.stream.QualityDialogCallback): the picked
 * quality's link plays the row's content from its start, or, with the settings' external player
 * option 1, goes to the player sheet (its app entry StreamSourceClickListener, its web cast entry
 * MultiActionClickListener).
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
        android.content.Context context = callback.owner.task.activity.context;
        if (callback.owner.task.activity.adSettings.getSettings().getExternalPlayerMode() == 1) {
            android.app.Dialog sheet = app.stream.StreamResolverActivity.playerSheet(context);
            app.stream.StreamResolverActivity.showPlayers(sheet, new app.ui.VlcClickListener(callback, links, position, null, sheet, 0),
                    new app.ui.MxPlayerClickListener(callback, links, position, null, sheet, 0), new app.ui.MultiActionClickListener(callback, links, position, source, sheet, 5),
                    new app.stream.StreamSourceClickListener(callback, source, download, links, position, sheet));
        } else {
            StreamResolverTask.startContentPlayback(callback.owner.task, source, download, 0, links.get(position).url);
        }
    }
}
