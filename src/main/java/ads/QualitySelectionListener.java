/*
 * Reacts to a choice in a server or quality picker and routes it one of two ways depending on
 * mode. In mode 0 it dismisses the dialog and handles the chosen server of an episodes row: it
 * opens an embed page, resolves the link behind a progress dialog stored on the adapter, or plays
 * the link directly. In any other mode it dismisses the dialog and sends the chosen resolved URL
 * to a connected cast session, or else plays it in the in-app player.
 */
package ads;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import streams.StreamGroup;
import streams.StreamLink;
import app.resolver.LinkResolver;
import app.episode.CastQualityCallback;
import app.ui.listeners.EpisodesAdapter;
import app.episode.SeasonsAdapter;
import app.ui.list.QualityAdapter;
import app.ui.list.ServerAdapter;
import utils.AppUtils;

import java.util.ArrayList;

/**
 * Serves two pickers, chosen by mode. With 0, target is an EpisodesAdapter row and context a
 * Context. With any other value, target is a CastQualityCallback and context the ArrayList of
 * resolved links. A mismatched pairing fails with ClassCastException.
 */
public final class QualitySelectionListener implements ServerAdapter.ServerSelectListener, QualityAdapter.QualitySelectListener {

    /**
     * Selects the branch in onServerSelected; only 0 is tested, and every other value takes the
     * cast path.
     */
    public final int mode;
    public final Object target;
    public final Dialog dialog;
    public final StreamGroup episode;
    public final Object context;
    /**
     * Row position passed on to playItem or playInPlayer.
     */
    public final int position;

    /**
     * mode is the last argument, after position.
     */
    public QualitySelectionListener(Object target, Dialog dialog, StreamGroup episode, Object context, int position ,int m) {
        this.mode = m;
        this.target = target;
        this.dialog = dialog;
        this.episode = episode;
        this.context = context;
        this.position = position;

    }

    /**
     * In mode 0 serverIndex indexes the episode's videos; otherwise it indexes the resolved links
     * held in context.
     */
    @Override
    public void onServerSelected(int serverIndex) {
        int flag = 1;

        switch (mode){

            case 0: {

                EpisodesAdapter.AdLoader2 itemHolder = (EpisodesAdapter.AdLoader2)target ;
                Context contextTwo  = (Context)context ;
                int positionTwo  = position ;

                // The picker is closed before any route runs, so it never stays over the player or
                // the progress dialog.
                dialog.dismiss();

                EpisodesAdapter adapter = itemHolder.adapter;

                if (episode.getVideos().get(serverIndex).getEmbed() == 1) {
                    String link = episode.getVideos().get(serverIndex).getLink();
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    adapter.context.startActivity(intent);
                } else if (episode.getVideos().get(serverIndex).getSupportedHosts() == 1) {
                    // The resolver is kept in adapter.linkResolver as well as in the local
                    // variable.
                    LinkResolver resolver = adapter.linkResolver = new LinkResolver(contextTwo);

                    if (adapter.adSettings.getSettings().getResolverKey() != null) {
                        android.support.v4.media.session.g_2.k(adapter.adSettings);
                    }

                    // Stored on the adapter so ResolveListener and CancelListener can reach it.
                    adapter.progressDialog = new ProgressDialog(contextTwo, R.style.AlertDialogStyle2);
                    adapter.progressDialog.setCancelable(false);

                    // ResolveListener gets serverIndex and the whole video list so its result can
                    // be tied back to the chosen server.
                    resolver.callback = new EpisodesAdapter.ResolveListener(serverIndex, episode, adapter, episode.getVideos());

                    adapter.progressDialog.setMessage("يرجى الإنتظار....");
                    adapter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new EpisodesAdapter.CancelListener(adapter));
                    adapter.progressDialog.show();

                    resolver.resolve(episode.getVideos().get(serverIndex).getLink());
                } else {
                    String link = episode.getVideos().get(serverIndex).getLink();
                    // Direct playback passes the chosen video itself, not the first one.
                    itemHolder.playItem(positionTwo, episode, episode.getVideos().get(serverIndex), link);
                }

                break;
            }

            default: {

                CastQualityCallback castResolveCallback = (CastQualityCallback)target;
                ArrayList links = (ArrayList)context;

                dialog.dismiss();

                // A session that exists but is not connected is treated the same as having no
                // session.
                CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager()
                        .getCurrentCastSession();
                SeasonsAdapter.EpisodeViewHolder holder = castResolveCallback.holder;

                if (currentCastSession != null && currentCastSession.isConnected()) {
                    // With a live cast session, the resolved URL goes to the cast queue popup
                    // instead of local playback.
                    holder.showCastQueuePopup(episode, currentCastSession, ((app.links.StreamLink) links.get(serverIndex)).url);
                } else {
                    // 1 when the configured player mode is 0, otherwise 0.
                    int playerModeOff = holder.adapter.settingsProvider.getSettings().getPlayerMode() == 0 ? 1 : 0;
                    SeasonsAdapter seasonsAdapter = holder.adapter;
                    androidx.appcompat.app.k0_2.h(seasonsAdapter.accountStore);

                    // The right operand is always 0, so this branch never runs
                    if ((playerModeOff & (1 == 1 ? 0 : flag)) != 0) {
                        String url = ((app.links.StreamLink) links.get(serverIndex)).url;
                        AppUtils.startExternalPlayer(seasonsAdapter.context, url, episode);
                    } else {
                        String url = ((app.links.StreamLink) links.get(serverIndex)).url;
                        // Local playback uses the selected resolved URL, while the StreamLink
                        // passed along is always the first video.
                        StreamLink firstLink = episode.getVideos().get(0);
                        holder.playInPlayer(position, episode, firstLink, url);
                    }
                }
            }


        }


    }
}
