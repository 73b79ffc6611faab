/*
 * Handles a pick from a quality list shown in a dialog. It closes the dialog, takes the URL of the
 * picked entry and the option at the index fixed when the listener was built, and hands both, with
 * the stream group, to the owner's queueDownload.
 */
package app.episode;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.QualityAdapter;

import app.links.StreamLink;

import streams.StreamGroup;

public final class DownloadChoiceListener implements QualityAdapter.QualitySelectListener {
    public final LinkQualityCallback owner;
    public final Dialog dialog;
    public final StreamGroup links;
    public final ArrayList list;
    public final List options;
    public final int index;

    public DownloadChoiceListener(
            LinkQualityCallback owner,
            Dialog dialog,
            StreamGroup links,
            ArrayList list,
            List options,
            int index
    ) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.links = links;
        this.list = list;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onServerSelected(int position) {
        LinkQualityCallback linkResolver = owner;
        dialog.dismiss();
        // Position indexes the picked list; a position past its end throws
        // IndexOutOfBoundsException, and nothing is queued.
        String url = ((StreamLink) list.get(position)).url;
        streams.StreamLink option = (streams.StreamLink) options.get(index);
        linkResolver.owner.queueDownload(links, url, option);
    }
}
