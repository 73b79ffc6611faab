/*
 * Turns the result of resolving one episode server into playback. When the resolver reports
 * several qualities, they are listed in a dialog, and the pick goes to a QualitySelectionListener
 * with the full link list and server index. Otherwise the first resolved link is played on the
 * device, or handed to the cast queue popup when a cast session is connected. Both callbacks first
 * dismiss the progress dialog held by holder.adapter.
 */
package app.episode;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogUtils;
import app.ui.listeners.DismissClickListener3;
import app.links.StreamLink;
import streams.StreamGroup;
import app.resolver.LinkResolver;
import app.ui.list.QualityAdapter;
import utils.AppUtils;
import ads.QualitySelectionListener;
import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CastQualityCallback implements LinkResolver.LinkResolverListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final StreamGroup source;
    /**
     * Position of the chosen server within source.getServers(). It is passed to the quality
     * listener and picks the server entry for on-device playback.
     */
    public final int index;
    public final CastSession castSession;

    public CastQualityCallback(int i, final StreamGroup source, final SeasonsAdapter.EpisodeViewHolder episodeViewHolder,
                               final CastSession castSession) {
        this.holder = episodeViewHolder;
        this.source = source;
        this.index = i;
        this.castSession = castSession;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> streamLink, boolean hasQualities) {
        try {
            // Dismissing can throw IllegalArgumentException, for example when the dialog's window
            // is no longer attached. The exception is swallowed so the resolved links are still
            // handled.
            Dialog dialog = holder.adapter.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (hasQualities) {
            ArrayList<StreamLink> arrayList = streamLink;
            if (arrayList == null || arrayList.isEmpty()) {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Quality labels are copied in list order, so dialog position i matches
            // streamLink.get(i). Links for 720p and 1080p give the array {"720p", "1080p"}.
            int size = streamLink.size();
            final String[] strArr = new String[size];
            for (int i3 = 0; i3 < streamLink.size(); i3++) {
                strArr[i3] = streamLink.get(i3).quality;
            }
            Context context = holder.adapter.context;
            final Dialog openNewDialog = new Dialog(context);
            final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0,
                    androidx.fragment.app.i_2.c(openNewDialog, R.layout.custom_dialog_quality, false), openNewDialog,
                    R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.adapter.context));
            ArrayList qualities = new ArrayList<>(size);
            String quality;
            for (int i = 0; i < size; i = androidx.recyclerview.widget.g_2.c(quality, qualities, quality, i, 1)) {
                quality = strArr[i];
            }
            // The adapter receives a read-only view of the collected qualities.
            List qualityList = Collections.unmodifiableList(qualities);
            final QualityAdapter qualityAdapter = new QualityAdapter(qualityList);
            recyclerView.setAdapter(qualityAdapter);
            // The close button only dismisses this quality dialog and does not start playback.
            openNewDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(openNewDialog, 11));

            // Initialize the listener
            qualityAdapter.listener = new QualitySelectionListener(this, openNewDialog, source, streamLink, this.index, 1);
            openNewDialog.show();
        } else {
            // This path reads streamLink.get(0), so a null or empty list shows a toast.
            if (streamLink == null || streamLink.isEmpty()) {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            CastSession castSession = this.castSession;
            // With no session, or one that is not connected, the link plays on the device; a
            // connected session sends it to the cast queue popup instead.
            if (castSession == null || !castSession.isConnected()) {
                // A stored player choice of 0 gives 1, and any other choice gives 0.
                int defaultPlayer = holder.adapter.settingsProvider.getSettings().getPlayerChoice() == 0 ? 1 : 0;
                SeasonsAdapter adapter = holder.adapter;
                androidx.appcompat.app.k0_2.h(adapter.accountStore);
                // The mask is always 0, so the external player branch is never taken
                if ((defaultPlayer & (1 == 1 ? 0 : 1)) != 0) {
                    AppUtils.startExternalPlayer(adapter.context, streamLink.get(0).url, source);
                } else {
                    List<streams.StreamLink> servers = source.getServers();
                    // index must be within source.getServers(). Only the URL of the first resolved
                    // link is played here.
                    holder.playInPlayer(this.index, source, servers.get(this.index), streamLink.get(0).url);
                }
            } else {
                holder.showCastQueuePopup(source, castSession, streamLink.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        try {
            if (this.holder.adapter.progressDialog != null) {
                this.holder.adapter.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        // Resolution failures only produce a short fixed toast; no retry is made.
        Toast.makeText(this.holder.adapter.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
