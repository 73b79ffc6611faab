/*
 * Handles a pick from a dialog of resolved links on the series details screen. The chosen position
 * indexes links. With a connected cast session, that link is cast; otherwise it opens in the app's
 * player with the download item, content and media item. The resolve callback supplies the stream
 * handler, whose activity holds the cast session and settings.
 */
package app.episode;

import android.content.DialogInterface;

import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import streams.StreamGroup;
import app.model.ContentResponse;
import utils.AppUtils;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.ServerResolveCallback;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class LinkChoiceListener implements DialogInterface.OnClickListener {
    public final ServerResolveCallback adapter;
    public final ContentResponse media;
    /**
     * Holds StreamLink entries in the order shown in the dialog; each element is cast to
     * StreamLink when read.
     */
    public final ArrayList links;
    public final DownloadItem adCallback;
    public final MediaItem2 item;

    public LinkChoiceListener(ServerResolveCallback adapter, ContentResponse media, ArrayList links, DownloadItem adCallback, MediaItem2 item) {
        this.adapter = adapter;
        this.media = media;
        this.links = links;
        this.adCallback = adCallback;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SerieDetailsActivity.StreamHandler holder = adapter.handler;
        Session session = holder.activity.castSession;
        // A missing or disconnected session keeps playback on the device.
        if (session == null || !session.isConnected()) {
            SerieDetailsActivity activity = holder.activity;
            // Player choice 0 maps to 1, and any other value maps to 0.
            int defaultPlayer = activity.settingsManager.getSettings().getPlayerChoice() == 0 ? 1 : 0;
            androidx.appcompat.app.k0_2.h(activity.authManager);
            // The mask is always 0, so the external player branch is never taken
            if ((defaultPlayer & (1 != 1 ? 1 : 0)) != 0) {
                for (StreamGroup group : this.media.getGroups()) {
                    AppUtils.startExternalPlayer(activity, ((StreamLink) this.links.get(i)).url, group);
                }
            } else {
                // Position i must lie within links; a larger index throws.
                SerieDetailsActivity.openPlayerWithLink(activity, ((StreamLink) this.links.get(i)).url, adCallback, this.media, item);
            }
        } else {
            holder.startCast(this.media, ((StreamLink) this.links.get(i)).url);
        }
    }
}
