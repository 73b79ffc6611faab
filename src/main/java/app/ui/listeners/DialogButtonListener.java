/*
 * Click listener for a dialog button that asks the episodes adapter to load the chosen stream
 * group, using the given url and StreamLink, and then closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import streams.StreamGroup;
import streams.StreamLink;

public final class DialogButtonListener implements View.OnClickListener {
    public final EpisodesAdapter host;
    public final StreamGroup item;
    public final String url;
    public final StreamLink callback;
    public final Dialog dialog;

    public DialogButtonListener(EpisodesAdapter host, StreamGroup item, String url,
                                StreamLink callback, Dialog dialog) {
        this.host = host;
        this.item = item;
        this.url = url;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The load is started before the dialog closes, so the host gets the request even though
        // the dialog goes away.
        this.host.loadStream(this.item, this.url, this.callback);
        this.dialog.dismiss();
    }
}
