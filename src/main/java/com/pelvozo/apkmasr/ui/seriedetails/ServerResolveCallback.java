package com.pelvozo.apkmasr.ui.seriedetails;

import android.app.AlertDialog;
import android.widget.Toast;

import app.episode.LinkChoiceListener;
import app.model.ContentResponse;
import app.resolver.LinkResolver;

import com.pelvozo.apkmasr.R;

import java.util.ArrayList;

import media.DownloadItem;
import media.MediaItem2;

import app.links.StreamLink;

/**
 * Receives the links that LinkResolver found for an episode's server: the wait dialog closes,
 * one link plays at once, several are offered in a list (LinkChoiceListener plays the pick), none
 * shows a message.
 */
public final class ServerResolveCallback implements LinkResolver.LinkResolverListener {
    public final SerieDetailsActivity.StreamHandler handler;
    public final ContentResponse data;
    public final DownloadItem episode;
    public final MediaItem2 episodeItem;

    public ServerResolveCallback(SerieDetailsActivity.StreamHandler handler, ContentResponse data, DownloadItem episode, MediaItem2 episodeItem) {
        this.handler = handler;
        this.data = data;
        this.episode = episode;
        this.episodeItem = episodeItem;
    }

    @Override
    public void onLinksResolved(ArrayList<StreamLink> sources, boolean subtitles) {
        SerieDetailsActivity activity = handler.activity;
        activity.progressDialog.dismiss();
        if (sources.size() == 1) {
            SerieDetailsActivity.openPlayerWithLink(activity, sources.get(0).url, episode, data, episodeItem);
            return;
        }
        CharSequence[] names = new CharSequence[sources.size()];
        for (int i = 0; i < names.length; i++) names[i] = sources.get(i).quality;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.details_pick_quality)
                .setItems(names, new LinkChoiceListener(this, data, sources, episode, episodeItem))
                .show();
    }

    @Override
    public void onError() {
        SerieDetailsActivity activity = handler.activity;
        activity.progressDialog.dismiss();
        Toast.makeText(activity, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
    }
}
