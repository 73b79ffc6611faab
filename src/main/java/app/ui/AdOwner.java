package app.ui;

import android.app.AlertDialog;

import java.util.ArrayList;

import app.links.StreamLink;
import app.resolver.LinkResolver;
import app.stream.StreamResolverActivity;
import episodes.MovieItem;

/**
 * Takes the links resolved for an episode. From the latest-episodes list (holder) the progress
 * dialog closes and the first link plays; from the history list (handler) the links are offered
 * in a dialog and the one picked plays (DialogChoiceListener). No link: the dialog closes and
 * nothing plays.
 */
public final class AdOwner implements LinkResolver.LinkResolverListener {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final StreamResolverActivity.AdHandler handler;
    public final MovieItem item;

    public AdOwner(EpisodesAdapter.EpisodeViewHolder holder, MovieItem item) {
        this.holder = holder;
        this.handler = null;
        this.item = item;
    }

    public AdOwner(StreamResolverActivity.AdHandler handler, MovieItem item) {
        this.holder = null;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onLinksResolved(ArrayList<StreamLink> sources, boolean subtitles) {
        if (holder != null) {
            if (holder.getOuter().progressDialog != null) {
                holder.getOuter().progressDialog.dismiss();
            }
            if (sources != null && !sources.isEmpty()) {
                EpisodesAdapter.EpisodeViewHolder.playAnimeEpisode(holder, item, sources.get(0).url);
            }
            return;
        }
        if (sources == null || sources.isEmpty()) {
            return;
        }
        String[] names = new String[sources.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sources.get(i).quality;
        }
        AlertDialog dialog = new AlertDialog.Builder(handler.activity.context)
                .setItems(names, new DialogChoiceListener(this, sources, item)).create();
        handler.activity.dialogHost = dialog;
        dialog.show();
    }

    @Override
    public void onError() {
        if (holder != null && holder.getOuter().progressDialog != null) {
            holder.getOuter().progressDialog.dismiss();
        }
    }
}
