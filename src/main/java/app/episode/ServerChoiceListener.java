/*
 * Handles a server pick for an episode on the series details screen, always reading the server
 * from the first stream group at the chosen position. Embed servers open EmbedActivity with the
 * server link. Resolvable servers start a LinkResolver behind a non-cancelable progress dialog,
 * and the result goes to ServerResolveCallback. Any other server link is cast when a session is
 * connected, or opened in the app's player otherwise.
 */
package app.episode;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import media.DownloadItem;
import media.MediaItem2;
import streams.StreamGroup;
import app.resolver.LinkResolver;
import app.model.ContentResponse;
import utils.AppUtils;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.seriedetails.CancelResolveListener;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.ServerResolveCallback;
import com.google.android.gms.cast.framework.Session;

public final class ServerChoiceListener implements DialogInterface.OnClickListener {
    public final SerieDetailsActivity.StreamHandler holder;
    public final ContentResponse data;
    public final DownloadItem episode;
    public final MediaItem2 episodeItem;

    public ServerChoiceListener(SerieDetailsActivity.StreamHandler holder, ContentResponse data, DownloadItem episode, MediaItem2 episodeItem) {
        this.holder = holder;
        this.data = data;
        this.episode = episode;
        this.episodeItem = episodeItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i indexes the servers of group 0 only, so i must lie within that group's server
        // list.
        int embed = data.getGroups().get(0).getServers().get(i).getEmbed();
        SerieDetailsActivity activity = holder.activity;
        // embed equal to 1 goes straight to the embed screen; the resolvable flag is not read in
        // that case.
        if (embed == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", data.getGroups().get(0).getServers().get(i).getLink());
            activity.startActivity(intent);
        } else {
            int resolvable = data.getGroups().get(0).getServers().get(i).getResolvable();
            if (resolvable == 1) {
                // A new resolver and progress dialog replace the activity's fields on each pick,
                // so callbacks that dismiss activity.progressDialog close this latest dialog.
                activity.linkResolver = new LinkResolver(activity);
                activity.progressDialog = new ProgressDialog(activity, R.style.AlertDialogStyle2);
                // With back-press dismissal blocked, the negative button wired to
                // CancelResolveListener is the way to leave while resolving.
                activity.progressDialog.setCancelable(false);
                // The callback is attached before resolve is called, so the result always has a
                // listener.
                activity.linkResolver.callback = new ServerResolveCallback(holder, data, episode, episodeItem);
                activity.progressDialog.setMessage("يرجى الإنتظار....");
                activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new CancelResolveListener(holder));
                activity.progressDialog.show();
                // Resolution starts only after the dialog is shown.
                activity.linkResolver.resolve(data.getGroups().get(0).getServers().get(i).getLink());
            } else {
                // Non-resolvable server links are used as they are, without resolution.
                Session session = activity.castSession;
                if (session != null && session.isConnected()) {
                    holder.startCast(data, data.getGroups().get(0).getServers().get(i).getLink());
                } else {
                    // Choice 0 maps to 1, and any other choice maps to 0.
                    int defaultPlayer = activity.settingsManager.getSettings().getPlayerChoice() == 0 ? 1 : 0;
                    androidx.appcompat.app.k0_2.h(activity.authManager);
                    // The mask is always 0, so the external player branch is never taken
                    if ((defaultPlayer & (1 == 1 ? 0 : 1)) != 0) {
                        for (StreamGroup group : data.getGroups()) {
                            AppUtils.startExternalPlayer(activity, data.getGroups().get(0).getServers().get(i).getLink(), group);
                        }
                    } else {
                        SerieDetailsActivity.openPlayerWithLink(activity, data.getGroups().get(0).getServers().get(i).getLink(), episode, data, episodeItem);
                    }
                }
            }
        }
    }
}
