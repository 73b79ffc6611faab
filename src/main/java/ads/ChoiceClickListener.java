/*
 * Turns a tap in a quality list into playback. The chosen position picks a url from the list and a
 * StreamLink from the stream group, and both go with the stored index to the holder's
 * startPlayback, after which the dialog closes.
 */
package ads;

import android.app.Dialog;

import java.util.ArrayList;

import app.ui.list.QualityAdapter.QualitySelectListener;
import streams.StreamGroup;
import streams.StreamLink;

public final class ChoiceClickListener implements QualitySelectListener {

    public final QualityResolveCallback owner;
    public final StreamGroup item;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    public ChoiceClickListener(QualityResolveCallback owner, StreamGroup item, ArrayList items, int index, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onServerSelected(int serverPosition) {
        // serverPosition indexes both items and the group's links, so the two lists must line up
        // and both hold that position.
        String linkName = ((app.links.StreamLink) items.get(serverPosition)).url;
        StreamLink link = item.getLinks().get(serverPosition);

        owner.holder.startPlayback(index, item, link, linkName);

        dialog.dismiss();
    }
}
