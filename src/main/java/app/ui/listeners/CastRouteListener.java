/*
 * Handles the choice of server index i for an episode. The chosen video's header and user agent go
 * into the global AppSettings first. The link is then opened in an embed screen, sent through a
 * link resolver, cast to a connected Cast session, or played in the app, and the first matching
 * rule wins in that order. Every path reads the same entry of the episode's video list, so i must
 * be a valid index into it.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.content.Intent;

import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamLink;
import app.resolver.LinkResolver;
import app.ui.list.ServerAdapter;
import app.util.AppSettings;
import utils.AppUtils;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

public final class CastRouteListener implements ServerAdapter.ServerSelectListener {

    public final EpisodesAdapter.EpisodeHolder owner;
    public final StreamGroup itemList;
    public final CastSession castSession;
    public final int itemType;

    public CastRouteListener(final EpisodesAdapter.EpisodeHolder owner, final StreamGroup itemList, final CastSession castSession, final int itemType) {
        this.owner = owner;
        this.itemList = itemList;
        this.castSession = castSession;
        this.itemType = itemType;
    }

    @Override
    public final void onServerSelected(int i) {

        EpisodesAdapter.EpisodeHolder holder = this.owner;
        String link;
        final StreamGroup itemList2 = this.itemList;
        // A value is stored only when it is non-empty, so an earlier header or user agent stays in
        // AppSettings for a server that supplies none.
        if (((StreamLink) itemList2.getVideos().get(i)).getHeader() != null && !((StreamLink) itemList2.getVideos().get(i)).getHeader().isEmpty()) {
            AppSettings.header = ((StreamLink) itemList2.getVideos().get(i)).getHeader();
        }
        if (((StreamLink) itemList2.getVideos().get(i)).getUserAgent() != null && !((StreamLink) itemList2.getVideos().get(i)).getUserAgent().isEmpty()) {
            AppSettings.userAgent = ((StreamLink) itemList2.getVideos().get(i)).getUserAgent();
        }
        EpisodesAdapter episodes = holder.owner;

        // Checked before resolve, so a link flagged for both opens in EmbedActivity.
        if (((StreamLink) itemList2.getVideos().get(i)).getEmbed() == 1) {
            Intent intent = new Intent(episodes.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) itemList2.getVideos().get(i)).getLink());
            episodes.context.startActivity(intent);
            return;
        }

        if (((StreamLink) itemList2.getVideos().get(i)).getResolve() == 1) {
            // A fresh resolver on each selection replaces any the adapter held. Its callback is
            // set before resolve starts, so the result reaches LinkResultCallback with this group
            // and index.
            episodes.linkResolver = new LinkResolver(episodes.context);
            AdSettings adSettings = episodes.adSettings;
            if (adSettings.getSettings().getResolverOption() != null) {
                android.support.v4.media.session.g_2.k(adSettings);
            }
            // Not cancelable by back or an outside touch; only the negative button, handled by
            // DialogDismissListener3, closes it early.
            episodes.progressDialog = new ProgressDialog(episodes.context, R.style.AlertDialogStyle2);
            episodes.progressDialog.setCancelable(false);
            episodes.linkResolver.callback = new LinkResultCallback(holder, itemList2, i);
            episodes.progressDialog.setMessage(("يرجى الإنتظار...."));
            episodes.progressDialog.setButton(-2, "الغاء", new DialogDismissListener3(holder));
            episodes.progressDialog.show();
            episodes.linkResolver.resolve(((StreamLink) itemList2.getVideos().get(i)).getLink());
            return;
        }

        final CastSession castSession = this.castSession;
        // A null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            holder.startCast(itemList2, castSession, ((StreamLink) itemList2.getVideos().get(i)).getLink());

        } else {
            // Maps an external-player setting of 0 to 1 and any other value to 0.
            int extPlayer = episodes.adSettings.getSettings().getExternalPlayer() == 0 ? 1 : 0;
            androidx.appcompat.app.k0_2.h(episodes.container);
            // this condition is never true, so the in-app player below is always used
            if ((extPlayer & (1 == 1 ? 0 : 1)) != 0) {
                link = ((StreamLink) itemList2.getVideos().get(i)).getLink();
                AppUtils.launchExternalPlayer(episodes.context, link, itemList2);

            } else {
                link = ((StreamLink) itemList2.getVideos().get(i)).getLink();
                holder.playVideo(this.itemType, itemList2, (StreamLink) itemList2.getVideos().get(i), link);
            }
        }
    }
}
