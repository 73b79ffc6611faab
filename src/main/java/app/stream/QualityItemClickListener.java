/*
 * Click handler for one quality entry: it plays the link at position in streamList and then hides
 * the dialog. position chooses the link, while index is passed to playStream unchanged. For
 * example, position 1 plays the second link with the stored index.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import app.model.ContentResponse;
import media.DownloadItem;
import app.links.StreamLink;

import java.util.ArrayList;

public final class QualityItemClickListener
        implements View.OnClickListener {
    public final StreamSourceCallback parent;
    public final ContentResponse item;
    public final DownloadItem dataHolder;
    public final int index;
    public final ArrayList streamList;
    public final Dialog dialog;
    public final int position;

    public QualityItemClickListener(
            StreamSourceCallback streamSourceCallback,
            ContentResponse model, DownloadItem downloadData,
            int index, ArrayList streamList, int position,
            Dialog dialog) {
        this.parent = streamSourceCallback;
        this.item = model;
        this.dataHolder = downloadData;
        this.index = index;
        this.streamList =streamList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadCodes.DownloadCodesNested downloadClicked = parent.parentAction.task;
        // A position outside streamList throws IndexOutOfBoundsException before anything plays.
        String url = ((StreamLink) this.streamList.get(this.position)).url;
        DownloadCodes.DownloadCodesNested.playStream(downloadClicked, this.item, this.dataHolder, index, url);

        // hide leaves the dialog undismissed, so it can be shown again.
        dialog.hide();
    }
}
