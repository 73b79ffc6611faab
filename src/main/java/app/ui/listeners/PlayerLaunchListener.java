/*
 * Handles the same choice as ExternalPlayerListener, but with one guard in place of three nested
 * ones. which selects a StreamLink in streams. Its url either goes to one external package through
 * a VIEW intent or, as the guard leaves it, to AnimeDetailsActivity.startStreamPlayback with the
 * episode, details and settings held here.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsHandler;
import com.pelvozo.apkmasr.ui.animes.AnimeLinkListener;

import media.DownloadItem;
import media.MediaItem2;
import app.model.ContentResponse;
import app.links.StreamLink;
import app.util.AppSettings;

import java.util.ArrayList;

public final class PlayerLaunchListener implements DialogInterface.OnClickListener {
    public final AnimeLinkListener owner;
    public final ArrayList streams;
    public final DownloadItem episode;
    public final ContentResponse details;
    public final MediaItem2 settings;

    /**
     * The parameters map in order to owner, streams, episode, details and settings.
     */
    public PlayerLaunchListener(AnimeLinkListener newListener, ArrayList data, DownloadItem info, ContentResponse items, MediaItem2 model) {
        owner = newListener;
        streams = data;
        episode = info;
        details = items;
        settings = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnimeDetailsHandler holder = owner.handler;
        boolean externalPlayer = holder.activity.settingsManager.getSettings().getPlayerMode() == 0;
        AnimeDetailsActivity activity = holder.activity;
        // k0_2.h is called with the access manager before allow is computed, whichever branch then
        // runs.
        androidx.appcompat.app.k0_2.h(activity.accessManager);
        // always false, so the built-in player is used
        boolean allow = (externalPlayer & (1 != 1));
        ArrayList streams = this.streams;
        DownloadItem episode = this.episode;
        if (allow) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Items in streams must be app.links.StreamLink, and a which past the end throws
            // IndexOutOfBoundsException.
            intent.setDataAndType(Uri.parse(((StreamLink)streams.get(which)).url), "video/*");
            intent.setPackage("com.player.amtv");
            intent.putExtra("headers",AppSettings.headers);
            intent.putExtra("userAgent", activity.settingsManager.getSettings().getUserAgent());
            intent.putExtra("title", episode.getTitle());
            intent.putExtra("secure_uri",true);
            intent.putExtra("poster",episode.getPoster());
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("market://details?id=com.player.amtv"));
                activity.startActivity(viewIntent);
            }
        } else {
            // The url is read by the same index as in the external branch, so it is the server the
            // user tapped.
            String url = ((StreamLink)streams.get(which)).url;
            AnimeDetailsActivity.startStreamPlayback(activity, url, episode, details, settings);
        }
    }
}
