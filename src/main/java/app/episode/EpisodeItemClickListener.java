/*
 * Handles two unrelated callbacks in one class: choosing a server for an episode, and forwarding a
 * player event. The first constructor fills the view holder, episode and cast session that
 * onServerSelected reads. The second fills the event fields that invoke reads, so any field the
 * chosen constructor skips stays null. On server selection, the chosen link is opened as an embed
 * page, resolved behind a progress dialog, played in the app, or queued on a connected cast
 * session.
 */
package app.episode;

import android.app.ProgressDialog;
import android.content.Intent;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.applovin.exoplayer2.an_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import streams.StreamGroup;
import streams.StreamLink;
import app.resolver.LinkResolver;
import app.ui.list.ServerAdapter;
import settings.AdSettings;
import app.util.AppSettings;
import utils.AppUtils;

public final class EpisodeItemClickListener implements ServerAdapter.ServerSelectListener, com.applovin.exoplayer2.l.p_2.a_2 {
    // used when a server is selected
    SeasonsAdapter.EpisodeViewHolder owner;
    StreamGroup items;
    CastSession session;
    // used when a player event is forwarded
    com.applovin.exoplayer2.a.b_2.a_2 eventTime;
    an_2.e_2 oldPosition;
    an_2.e_2 newPosition;
    final int mode;

    public EpisodeItemClickListener(int m, StreamGroup streamGroup, SeasonsAdapter.EpisodeViewHolder episodeViewHolder,
                                    CastSession castSession) {
        this.owner = episodeViewHolder;
        items = streamGroup;
        this.session = castSession;
        this.mode = m;
    }

    public EpisodeItemClickListener(com.applovin.exoplayer2.a.b_2.a_2 time, an_2.e_2 oldPos,
                                    an_2.e_2 newPos, int m) {
        this.eventTime = time;
        this.mode = m;
        this.oldPosition = oldPos;
        this.newPosition = newPos;
    }

    @Override
    public final void onServerSelected(int i) {
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        StreamGroup streamGroup = this.items;
        CastSession castSession = this.session;
        // Header and user agent are written to the static AppSettings only when they are non-null
        // and non-empty, so an empty value keeps whatever an earlier server set. Index i must be
        // within getVideos(), or get throws.
        if (streamGroup.getVideos().get(i).getHeader() != null && !streamGroup.getVideos().get(i).getHeader().isEmpty()) {
            AppSettings.header = streamGroup.getVideos().get(i).getHeader();
        }
        if (streamGroup.getVideos().get(i).getUserAgent() != null && !streamGroup.getVideos().get(i).getUserAgent().isEmpty()) {
            AppSettings.userAgent = streamGroup.getVideos().get(i).getUserAgent();
        }
        // Embed flag 1 sends the raw link to EmbedActivity and skips both resolving and casting,
        // even when a session is connected.
        int linkType = streamGroup.getVideos().get(i).getEmbed();
        SeasonsAdapter adapter = episodeViewHolder.adapter;
        if (linkType == 1) {
            // Embed player
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", streamGroup.getVideos().get(i).getLink());
            adapter.context.startActivity(intent);
        } else {
            if (streamGroup.getVideos().get(i).getNeedsResolve() == 1) {
                // The resolve path reads the cast session fresh from the shared CastContext rather
                // than using the session passed in, and hands it to CastQualityCallback.
                CastSession session2 = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                // A new resolver replaces any earlier one on the adapter. Its callback is set
                // before resolve is called, so the result has a receiver.
                adapter.linkFetcher = new LinkResolver(adapter.context);
                AdSettings settingsProvider = adapter.settingsProvider;
                if (settingsProvider.getSettings().getAdUnitId() != null) {
                    android.support.v4.media.session.g_2.k(settingsProvider);
                }
                ProgressDialog progressDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
                adapter.progressDialog = progressDialog;
                progressDialog.setCancelable(false);
                adapter.linkFetcher.callback = new CastQualityCallback(i, streamGroup, episodeViewHolder, session2);
                adapter.progressDialog.setMessage("يرجى الإنتظار....");
                // Button -2 is BUTTON_NEGATIVE and runs DismissClickListener. Because of
                // setCancelable(false) above, back and outside taps do not cancel this dialog.
                adapter.progressDialog.setButton(-2, "الغاء", new DismissClickListener(episodeViewHolder));
                adapter.progressDialog.show();
                adapter.linkFetcher.resolve(streamGroup.getVideos().get(i).getLink());
            } else if (castSession == null || !castSession.isConnected()) {
                boolean externalPlayer = adapter.settingsProvider.getSettings().getPlayerType() == 0;
                androidx.appcompat.app.k0_2.h(adapter.accountStore);
                // always false, so the in-app player is used
                boolean useExternal = externalPlayer & (1 == 1 ? false : true);
                if (useExternal) {
                    String url = streamGroup.getVideos().get(i).getLink();
                    AppUtils.startExternalPlayer(adapter.context, url, streamGroup);
                } else {
                    String url = streamGroup.getVideos().get(i).getLink();
                    StreamLink link = streamGroup.getVideos().get(i);
                    // mode is passed through unchanged to playInPlayer.
                    episodeViewHolder.playInPlayer(mode, streamGroup, link, url);
                }
            } else {
                episodeViewHolder.showCastQueuePopup(streamGroup, castSession,
                        streamGroup.getVideos().get(i).getLink());
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The stored event time, mode and both positions are passed together with the received
        // object, cast to the listener type, to a static method. An object of any other type
        // throws ClassCastException.
        int i = this.mode;
        com.applovin.exoplayer2.a.b_2.a_2 time = this.eventTime;
        com.applovin.exoplayer2.a.a_2.f0(time, i, this.oldPosition, this.newPosition, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
