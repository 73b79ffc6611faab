package com.pelvozo.apkmasr.ui.animes;

import android.app.AlertDialog;
import android.widget.Toast;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.resolver.LinkResolver;
import app.ui.listeners.PlayerLaunchListener;
import media.DownloadItem;
import media.MediaItem2;

/**
 * The resolver's answer for an anime episode's hosted link: several qualities are listed for a
 * pick (app.ui.listeners.PlayerLaunchListener); a single one plays at once.
 */
public final class AnimeLinkListener implements LinkResolver.LinkResolverListener {

    public final DownloadItem episode;
    public final MediaItem2 media;
    public final ContentResponse details;
    public final AnimeDetailsHandler handler;

    public AnimeLinkListener(DownloadItem episode, MediaItem2 media, ContentResponse details, AnimeDetailsHandler handler) {
        this.episode = episode;
        this.media = media;
        this.details = details;
        this.handler = handler;
    }

    @Override
    public void onLinksResolved(ArrayList<StreamLink> links, boolean multiple) {
        AnimeDetailsActivity activity = handler.activity;
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            AnimeDetailsActivity.startStreamPlayback(activity, links.get(0).url, episode, details, media);
            return;
        }
        String[] qualities = new String[links.size()];
        for (int i = 0; i < qualities.length; i++) {
            qualities[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(com.pelvozo.apkmasr.R.string.select_qualities))
                .setItems(qualities, new PlayerLaunchListener(this, links, episode, details, media))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
