/*
 * Receives the outcome of a link resolver for a movie and decides how to play it. On success it
 * first closes the owner's loading dialog. It then either shows a list of quality labels whose
 * selection is routed through a CallbackDispatcher, or, without a quality choice, casts the first
 * link to a connected cast session or plays it locally. On error it closes the same loading dialog
 * and shows a toast.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.listeners.CallbackDispatcher;
import app.ui.listeners.DialogDismissListener2;
import episodes.MovieItem;
import app.links.StreamLink;
import app.ui.list.QualityAdapter;
import app.resolver.LinkResolver;
import utils.AppUtils;
import dialogs.DialogUtils;

public final class QualityListCallback implements LinkResolver.LinkResolverListener {
    public final CastPlayback.CastCallback castCallback;
    public final MovieItem movie;

    public QualityListCallback(CastPlayback.CastCallback castCallback, MovieItem movie) {
        this.castCallback = castCallback;
        this.movie = movie;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> links, boolean showQualities) {
        CastPlayback.CastCallback castCallback = this.castCallback;
        // IllegalArgumentException from dismiss is swallowed so that a loading dialog whose window
        // is already gone does not stop the result from being handled.
        try {
            Dialog loadingDialog = castCallback.owner.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {}
        MovieItem movie = this.movie;
        int index = 0;
        if (showQualities) {
            if (links != null && !links.isEmpty()) {
                int size = links.size();
                // qualities[i] holds the label of links.get(i), keeping the labels in link order.
                String[] qualities = new String[size];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                Context context = castCallback.owner.context;
                Dialog dialog = new Dialog(context);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.findViewInDialog(0,
                        androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, false), dialog,
                        R.id.recyclerView);
                Context layoutContext = castCallback.owner.context;
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
                ArrayList qualityList = new ArrayList<>(size);
                String quality;
                for (; index < size; index = androidx.recyclerview.widget.g_2.c(quality, qualityList, quality, index, 1)) {
                    quality = qualities[index];
                }
                List items = Collections.unmodifiableList(qualityList);
                QualityAdapter qualityAdapter = new QualityAdapter(items);
                recyclerView.setAdapter(qualityAdapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 9));
                qualityAdapter.listener = new CallbackDispatcher(2, this, movie, links);
                dialog.show();
            } else {
                // A null or empty list with showQualities set only shows a toast; no dialog is
                // opened.
                Toast.makeText(castCallback.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a quality choice, links must be non-null and non-empty, since index 0 is
            // read and nothing checks it on this path.
            CastSession session = com.facebook.appevents.cloudbridge.b_2.b(castCallback.owner.context);
            // A connected cast session takes priority over any local or external player.
            if (session != null && session.isConnected()) {
                CastPlayback.CastCallback.startCasting(castCallback, movie, session, links.get(0).url);
            } else {
                CastPlayback castPlayback = castCallback.owner;
                // internalPlayer is 1 when the external-player setting is 0 and 0 otherwise.
                int internalPlayer = castPlayback.settingsManager.getSettings().getExternalPlayer() == 0 ? 1 : 0;
                androidx.appcompat.app.k0_2.h(castPlayback.activity);
                if ((internalPlayer & (1 == 1 ? 0 : 1)) != 0) {
                    AppUtils.startExternalMoviePlayer(castPlayback.context, links.get(0).url, movie,
                            castPlayback.settingsManager);
                } else {
                    // Plays the first link through the cast callback's own playLink with index 0.
                    castCallback.playLink(0, movie, links.get(0).url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        CastPlayback.CastCallback castCallback = this.castCallback;
        try {
            Dialog loadingDialog = castCallback.owner.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {}
        // Only the loading dialog and a short toast are touched; nothing is retried.
        Toast.makeText(castCallback.owner.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
