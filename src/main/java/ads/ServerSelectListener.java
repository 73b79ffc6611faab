/*
 * Handles a tap on a server in an episode's server list, where which is the tapped row in
 * serverGroup.getServers(). Embedded servers open EmbedActivity with the link. Servers needing
 * resolution show a progress dialog on the adapter and pass the link to a LinkResolver with a
 * FallbackResolveCallback. Other servers play the raw link through the view holder's
 * startPlayback.
 */
package ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;

import app.resolver.LinkResolver;
import streams.StreamGroup;
import streams.StreamLink;

public final class ServerSelectListener implements DialogInterface.OnClickListener {

    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup serverGroup;
    public final Context context;
    public final int position;

    public ServerSelectListener(int position, Context context, StreamGroup serverGroup, EpisodeListAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.serverGroup = serverGroup;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int position = this.position;

        EpisodeListAdapter.EpisodeViewHolder owner = this.owner;
        owner.getClass();

        StreamGroup serverItem = serverGroup;

        int embed = ((StreamLink) serverItem.getServers().get(which)).getEmbed();

        EpisodeListAdapter adapter = owner.adapter;

        if (embed == 1) {
            String link = ((StreamLink) serverItem.getServers().get(which)).getLink();

            Intent embedIntent = new Intent(adapter.context, EmbedActivity.class);
            embedIntent.putExtra("link", link);
            adapter.context.startActivity(embedIntent);
        } else {
            if (((StreamLink) serverItem.getServers().get(which)).getNeedsResolve() == 1) {
                LinkResolver resolver = new LinkResolver(context);
                if (adapter.adSettings.getSettings().getResolverConfig() != null) {
                    android.support.v4.media.session.g_2.k(adapter.adSettings);
                }
                // The dialog is stored on the adapter and made non-cancelable, so back presses and
                // outside taps do not close it. Its negative button goes to an
                // EpisodeDismissListener for the owner.
                adapter.progressDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
                adapter.progressDialog.setCancelable(false);

                // The callback is set before resolve() is called. It receives the owner, context,
                // group, position and tapped index.
                resolver.callback = new FallbackResolveCallback(owner, context, serverGroup, position, which);
                adapter.progressDialog.setMessage("يرجى الإنتظار....");
                adapter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new EpisodeDismissListener(owner));
                adapter.progressDialog.show();
                String videoId = ((StreamLink) serverItem.getServers().get(which)).getLink();
                resolver.resolve(videoId);
            } else {
                String link = ((StreamLink) serverItem.getServers().get(which)).getLink();
                // Direct servers skip the dialog; the same indexed StreamLink and its link go
                // straight to startPlayback.
                owner.startPlayback(position, serverGroup, (StreamLink) serverGroup.getServers().get(which), link);
            }
        }
    }
}
