/*
 * Plays the stream link picked from a dialog list of a MediaItem2's stream links. Its name and
 * host are first saved into static AppSettings fields. Type 1 links play directly. Otherwise a
 * connected cast session comes first, then default player 1 uses the server player, and any other
 * setting opens the link.
 */
package app.ui;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import media.MediaItem2;
import app.util.AppSettings;
import utils.AppUtils;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final SeasonFragment.ViewHolder presenter;
    public final MediaItem2 items;
    public final CastSession session;

    public SourceClickListener(SeasonFragment.ViewHolder presenter, MediaItem2 items, CastSession session) {
        this.presenter = presenter;
        this.items = items;
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialogInation, int abc) {
        // Remember the chosen source, then play it directly, on the cast session or with the configured player.
        if (items.getStreamLinks().get(abc).getName() != null && !items.getStreamLinks().get(abc).getName().isEmpty())
            AppSettings.lastSourceName = items.getStreamLinks().get(abc).getName();
        // A null or empty name or host leaves the earlier saved value untouched, so AppSettings
        // can end up holding a name and a host from different picks.
        if (items.getStreamLinks().get(abc).getHost() != null && !items.getStreamLinks().get(abc).getHost().isEmpty())
            AppSettings.lastSourceUrl = items.getStreamLinks().get(abc).getHost();
        if (items.getStreamLinks().get(abc).getType() == 1) {
            presenter.playDirect(items.getStreamLinks().get(abc).getUrl());
        } else if (session != null && session.isConnected()) {
            presenter.openCast(items, items.getStreamLinks().get(abc).getUrl());
        } else if (presenter.fragment.adSettings.getSettings().getDefaultPlayer() == 1) {
            AppUtils.playWithServer(presenter.fragment.context, items.getStreamLinks().get(abc).getUrl(), items, items.getStreamLinks().get(abc));
        } else {
            AppUtils.openLink(presenter.fragment.context, items.getStreamLinks().get(abc).getUrl(), items, items.getStreamLinks().get(abc));
        }
    }
}
