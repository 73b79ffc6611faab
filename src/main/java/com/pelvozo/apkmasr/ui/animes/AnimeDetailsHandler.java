package com.pelvozo.apkmasr.ui.animes;

import android.app.AlertDialog;

import java.util.List;

import app.model.ContentResponse;
import app.ui.listeners.PlayerChoiceListener;
import media.DownloadItem;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamLink;

/**
 * The play flow of an anime episode on its details screen: the servers of the episode's first
 * stream group are listed, and the pick goes to app.ui.listeners.PlayerChoiceListener, which
 * resolves a hosted link (through AnimeLinkListener) or plays a direct one.
 */
public final class AnimeDetailsHandler {

    public final AnimeDetailsActivity activity;

    public AnimeDetailsHandler(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    /** Lists the servers of details' first stream group for episode (of the anime media). */
    public final void showServers(DownloadItem episode, MediaItem2 media, ContentResponse details) {
        List<StreamLink> links = ((StreamGroup) details.getStreamGroups().get(0)).getStreamLinks();
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(com.pelvozo.apkmasr.R.string.select_qualities))
                .setItems(names, new PlayerChoiceListener(episode, media, details, this))
                .show();
    }
}
