/*
 * Routes a click on one player option of a stream dialog to playback, then hides that dialog. One
 * class serves two callers. The constructor used sets kind, which decides whether the click plays
 * a link chosen through a StreamSelectCallback result or a link from a StreamSourceCallback result
 * for a ContentResponse. The other fields are carried unchanged to the playback call.
 */
package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import app.resolver.LinkResolver.LinkResolverListener;
import app.model.ContentResponse;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * 0 when built from a StreamSelectCallback and 1 when built from a StreamSourceCallback;
     * onClick treats any value other than 0 like 1.
     */
    public final int kind;
    public final LinkResolverListener r;
    public final Object source;
    public final DownloadItem resolver;
    public final int index;
    public final ArrayList items;
    public final Dialog dialog;

    public DialogActionClickListener(StreamSourceCallback streamSourceCallback, ContentResponse contentResponse, DownloadItem downloadItem, int i, ArrayList arrayList, Dialog dialog) {
        this.kind = 1;
        this.r = streamSourceCallback;
        this.source = contentResponse;
        this.resolver = downloadItem;
        this.index = i;
        this.items = arrayList;
        this.dialog = dialog;
    }

    public DialogActionClickListener(StreamSelectCallback streamSelectCallback, MediaItem2 mediaItem2, DownloadItem downloadItem, ArrayList arrayList, int i, Dialog dialog) {
        this.kind = 0;
        this.r = streamSelectCallback;
        this.source = mediaItem2;
        this.resolver = downloadItem;
        this.items = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StreamSelectCallback obj = (StreamSelectCallback) this.r;
                MediaItem2 mediaItem2 = (MediaItem2) this.source;
                DownloadItem downloadItem = this.resolver;
                int i = this.index;
                ArrayList arrayList = this.items;
                Dialog dialog = this.dialog;
                // Plays the link at the stored index with mode 0 through the task reached from the
                // callback's owner. An index outside items throws IndexOutOfBoundsException before
                // anything plays.
                StreamResolverTask.playStream(obj.owner.task, mediaItem2, 0, downloadItem, ((StreamLink) arrayList.get(i)).url);
                // The dialog is hidden only after the play call returns, so an exception there
                // leaves it on screen.
                dialog.hide();
                break;
            default:
                StreamSourceCallback obj2 = (StreamSourceCallback) this.r;
                ContentResponse contentResponse = (ContentResponse) this.source;
                DownloadItem downloadItem3 = this.resolver;
                int i3 = this.index;
                ArrayList arrayList3 = this.items;
                Dialog dialog2 = this.dialog;
                // The stored index is passed to playContentStream as its own argument, while the
                // URL always comes from the first link in items. An empty list throws here.
                StreamResolverTask.playContentStream(obj2.parentAction.task, contentResponse, downloadItem3, i3, ((StreamLink) arrayList3.get(0)).url);
                dialog2.hide();
                break;
        }
    }
}
