package listeners;

import android.app.Dialog;
import android.view.View;

import app.episode.SeasonsAdapter;
import streams.StreamGroup;
import util.Tools;

/**
 * The 1DM entry of an episode's download sheet (SeasonsAdapter.showDownloadOptions): the resolved
 * link goes to the 1DM download app, titled with the episode's name, and the sheet closes. kind
 * only named which of the merged listeners this was; the sheet passes 4.
 */
public final class LinkOptionClickListener implements View.OnClickListener {
    public final SeasonsAdapter adapter;
    public final String link;
    public final StreamGroup episode;
    public final Dialog dialog;
    public final int kind;

    public LinkOptionClickListener(SeasonsAdapter adapter, String link, StreamGroup episode, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.link = link;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Tools.startExternalDownload(adapter.context, link, adapter.movieInfo, adapter.settingsProvider, episode, true);
        dialog.dismiss();
    }
}
