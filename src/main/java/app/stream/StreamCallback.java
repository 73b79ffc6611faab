/*
 * Receives the links a resolver found for a server and decides how the user gets to play them,
 * using the mode and download item it was built with. When the resolver flags several qualities, a
 * dialog lists their labels and hands the pick to StreamPickListener. Otherwise only the first
 * link is used. It goes, in order of preference, to a connected cast session, to a bottom dialog
 * of player choices when player mode is 1, or straight to StreamResolverTask.playStream. Each path
 * first closes the activity's progress dialog, and a null or empty result ends in a short toast.
 */
package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.i_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.list.QualityAdapter;
import app.ui.common.DialogDismissListener;
import app.episode.StreamPickListener;
import dialogs.DialogUtils;
import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import app.resolver.LinkResolver.LinkResolverListener;
import app.ui.DialogActionListener;
import app.ui.DownloadOptionClickListener;
import app.ui.OptionClickListener;

public final class StreamCallback implements LinkResolverListener {
    public final ResolverTaskCallback owner;
    public final CastSession castSession;
    public final MediaItem2 serverInfo;
    /**
     * Forwarded unchanged to every playback path and option listener; StreamSelectCallback uses a
     * fixed 0 in its place.
     */
    public final int mode;
    public final DownloadItem resolver;

    public StreamCallback(ResolverTaskCallback resolverTaskCallback, CastSession castSession, MediaItem2 mediaItem2, int i, DownloadItem downloadItem) {
        this.owner = resolverTaskCallback;
        this.castSession = castSession;
        this.serverInfo = mediaItem2;
        this.mode = i;
        this.resolver = downloadItem;
    }

    @Override // resolvers.LinkResolver.LinkResolverListener
    public final void onLinksResolved(ArrayList<StreamLink> arrayList, boolean z) {
        // Dialog.dismiss() can throw IllegalArgumentException when its window is no longer
        // attached. The exception is swallowed so that link handling still runs.
        try {
            Dialog dialog = this.owner.task.activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        // The flag selects the quality picker. A null or empty list is rejected before any dialog
        // is built, in either branch.
        if (z) {
            if (arrayList == null || arrayList.isEmpty()) {
                Toast.makeText(this.owner.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels are copied in list order, so row n of the adapter matches link n of
            // arrayList. For example, links labelled 1080p and 720p become rows 0 and 1.
            String[] strArr = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                strArr[i] = arrayList.get(i).quality;
            }
            Dialog qualityDialog = new Dialog(this.owner.task.activity.context);
            RecyclerView recyclerView = (RecyclerView) DialogUtils.findDialogView(0, i_2.c(qualityDialog, R.layout.custom_dialog_quality, false), qualityDialog, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.task.activity.context));
            ArrayList arrayList2 = new ArrayList(strArr.length);
            // The loop index advances only through the value g_2.c returns, not through a loop
            // increment.
            for (int i2 = 0; i2 < strArr.length; ) {
                String str = strArr[i2];
                i2 = g_2.c(str, arrayList2, str, i2, 1);
            }
            // The adapter receives a read-only view of the labels.
            List<String> unmodifiableList = Collections.unmodifiableList(arrayList2);
            QualityAdapter qualityAdapter = new QualityAdapter(unmodifiableList);
            recyclerView.setAdapter(qualityAdapter);
            qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(qualityDialog, 12));
            // The pick listener gets the full link list plus the cast session, server, mode and
            // item, so it can map the selected row back to a link.
            qualityAdapter.listener = new StreamPickListener(this, this.castSession, arrayList, this.serverInfo, this.mode, this.resolver);
            qualityDialog.show();
        } else if (arrayList == null || arrayList.isEmpty()) {
            Toast.makeText(this.owner.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.castSession != null && this.castSession.isConnected()) {
            StreamResolverTask.castStream(this.owner.task, this.castSession, arrayList.get(0).url, this.serverInfo);
        } else if (this.owner.task.activity.prefs.getSettings().getPlayerMode() == 1) {
            Dialog dialog2 = new Dialog(this.owner.task.activity.context);
            WindowManager.LayoutParams d = android.support.v4.media.a_2.d(0, i_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog2, d);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
            // anchored to the bottom.
            d.gravity = 80;
            d.width = -1;
            d.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Each of the four player rows is bound to its own listener with the same links,
            // server and mode. Only the row given a ServerClickListener also receives the download
            // item.
            linearLayout.setOnClickListener(new DownloadOptionClickListener(this, arrayList, this.serverInfo, this.mode, dialog2));
            linearLayout2.setOnClickListener(new DialogActionListener(this, arrayList, this.serverInfo, this.mode, dialog2));
            linearLayout4.setOnClickListener(new OptionClickListener(this.mode, 5, dialog2, this, arrayList, this.serverInfo));
            linearLayout3.setOnClickListener(new ServerClickListener(this, this.serverInfo, this.mode, this.resolver, arrayList, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(d);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 17));
            dialog2.show();
            dialog2.getWindow().setAttributes(d);
        } else {
            // Default path when not casting and player mode is not 1: the first link plays with
            // this callback's mode and download item.
            StreamResolverTask.playStream(this.owner.task, this.serverInfo, this.mode, this.resolver, arrayList.get(0).url);
        }
    }

    @Override // resolvers.LinkResolver.LinkResolverListener
    public final void onError() {
        try {
            Dialog dialog = this.owner.task.activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        // A resolver failure only closes the dialog and shows a fixed message; nothing in this
        // method retries.
        Toast.makeText(this.owner.task.activity.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }
}
