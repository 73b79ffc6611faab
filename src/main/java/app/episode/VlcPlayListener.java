/*
 * Handles a pick from resolved links on the series details screen through the external-resolve
 * callback. A connected cast session receives the chosen link. Otherwise the link opens in the
 * app's player. In the external-player branch, a VIEW intent carrying a video MIME type, title,
 * poster and User-Agent header is sent to a named player package instead, falling back to its
 * store page when no activity handles it.
 */
package app.episode;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import app.model.ContentResponse;
import com.pelvozo.apkmasr.ui.seriedetails.ExternalResolveCallback;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class VlcPlayListener implements DialogInterface.OnClickListener {
    /**
     * The external-resolve callback whose handler supplies the activity, cast session and
     * settings.
     */
    public final ExternalResolveCallback holder;
    public final ContentResponse media;
    /**
     * StreamLink entries in dialog order; position i selects the URL.
     */
    public final ArrayList links;
    public final DownloadItem adCallback;
    public final MediaItem2 item;

    public VlcPlayListener(ExternalResolveCallback holder, ContentResponse media, ArrayList links, DownloadItem adCallback, MediaItem2 item) {
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.adCallback = adCallback;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SerieDetailsActivity.StreamHandler holder = this.holder.handler;
        Session session = holder.activity.castSession;
        if (session == null || !session.isConnected()) {
            // Player choice 0 maps to 1, and any other value maps to 0.
            int defaultPlayer = holder.activity.settingsManager.getSettings().getPlayerChoice() == 0 ? 1 : 0;
            androidx.appcompat.app.k0_2.h(holder.activity.authManager);
            Intent intent;
            Bundle bundle;
            // The mask is always 0, so the VLC branch is never taken
            if ((defaultPlayer & (1 != 1 ? 1 : 0)) != 0) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink) links.get(i)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                // Title and poster come from the download item passed in at construction.
                intent.putExtra("title", adCallback.getTitle());
                intent.putExtra("poster", adCallback.getPoster());
                bundle = new Bundle();
                // The User-Agent from settings goes into a Bundle that is attached under two extra
                // keys, so the header reaches players that read either key.
                bundle.putString("User-Agent", holder.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    holder.activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    holder.activity.startActivity(intent);
                }
            } else {
                // Position i must lie within links; the chosen URL opens in the app's player with
                // the download item, content and media item.
                SerieDetailsActivity.openPlayerWithLink(holder.activity, ((StreamLink) this.links.get(i)).url, adCallback, this.media, item);
            }
        } else {
            // Casting takes priority over both players whenever the session is connected.
            holder.startCast(this.media, ((StreamLink) this.links.get(i)).url);
        }
    }
}
