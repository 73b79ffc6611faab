/*
 * Click handler for a stream entry: it opens the link at index in streamList through openStream,
 * then hides the dialog. Unlike QualityItemClickListener, the stored index selects the link, and
 * the playback index passed on is always 0.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import app.model.ContentResponse;
import media.DownloadItem;
import app.links.StreamLink;

import java.util.ArrayList;

public final class StreamItemClickListener implements View.OnClickListener {
    public final DefaultStreamSourceCallback parent;
    public final ContentResponse item;
    public final DownloadItem dataHolder;
    public final int index;
    public final ArrayList streamList;
    public final Dialog dialog;

    public StreamItemClickListener(DefaultStreamSourceCallback streamSourceCallback,
                                   ContentResponse model,
                                   DownloadItem downloadData,
                                   ArrayList streamList, int index,
                                   Dialog dialog) {
        this.parent = streamSourceCallback;
        this.item = model;
        this.dataHolder = downloadData;
        this.streamList =streamList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadCodes.DownloadCodesNested downloadClicked = this.parent.parentAction.task;
        ArrayList arrayList = this.streamList;
        // Example: index 2 opens the third link. An index outside the list throws
        // IndexOutOfBoundsException and the dialog stays visible.
        int index = this.index;
        String url = ((StreamLink) arrayList.get(index)).url;
        DownloadCodes.DownloadCodesNested.openStream(downloadClicked, this.item, this.dataHolder, 0, url);

        // The dialog is hidden, not dismissed.
        this.dialog.hide();
    }
}
