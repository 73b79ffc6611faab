package app.episode;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.QualityAdapter;
import streams.StreamGroup;
import streams.StreamLink;

/**
 * Handles a quality pick of the download flow that asks first: it closes the quality dialog and
 * shows the download options for the chosen link, with the stream link at index (whose user agent
 * and title go with the download).
 */
public final class OptionsQualityListener implements QualityAdapter.QualitySelectListener {
    public final LinkOptionsCallback owner;
    public final Dialog dialog;
    public final StreamGroup group;
    /** The resolved links, one per quality. */
    public final ArrayList list;
    /** The stream links the resolving started from. */
    public final List options;
    public final int index;

    public OptionsQualityListener(LinkOptionsCallback owner, Dialog dialog, StreamGroup group, ArrayList list, List options, int index) {
        this.owner = owner;
        this.dialog = dialog;
        this.group = group;
        this.list = list;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onServerSelected(int position) {
        dialog.dismiss();
        String url = ((app.links.StreamLink) list.get(position)).url;
        owner.owner.showDownloadOptions(group, url, (StreamLink) options.get(index));
    }
}
