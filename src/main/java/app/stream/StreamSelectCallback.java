/*
 * Takes the links a resolver found for a media item and routes them to playback. When the resolver
 * flags several qualities, a list of their labels opens and QualityItemClickListener2 plays the
 * chosen row. Otherwise the first link goes, in order, to a connected cast session, to a bottom
 * dialog of player options when player mode is 1, or straight to playStream. Unlike
 * StreamCallback, the mode here is always 0 and the download item is read from the owner's
 * resolver field at call time. It also closes the activity's loading dialog rather than the
 * progress dialog.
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
import app.ui.dialogs.MxPlayerClickListener;
import dialogs.DialogUtils;
import app.links.StreamLink;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.AdClickListener;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.DismissClickListener;
import media.MediaItem2;
import app.resolver.LinkResolver.LinkResolverListener;
import app.ui.DialogOptionClickListener;

public final class StreamSelectCallback implements LinkResolverListener {
    public final ResolverTaskCallback owner;
    public final CastSession castSession;
    public final MediaItem2 source;

    public StreamSelectCallback(ResolverTaskCallback resolverTaskCallback, CastSession castSession, MediaItem2 mediaItem2) {
        this.owner = resolverTaskCallback;
        this.castSession = castSession;
        this.source = mediaItem2;
    }

    @Override // resolvers.LinkResolver.LinkResolverListener
    public final void onLinksResolved(ArrayList<StreamLink> arrayList, boolean z) {
        try {
            // An IllegalArgumentException from dismiss is ignored, so the links are still handled.
            Dialog dialog = this.owner.task.activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        // The flag selects the quality picker. A null or empty list shows a toast and returns
        // before any dialog is built.
        if (z) {
            if (arrayList == null || arrayList.isEmpty()) {
                Toast.makeText(this.owner.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep list order, so adapter row n is link n. For example, three links give
            // rows 0 to 2.
            String[] strArr = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                strArr[i] = arrayList.get(i).quality;
            }
            Dialog qualityDialog = new Dialog(this.owner.task.activity.context);
            RecyclerView recyclerView = (RecyclerView) DialogUtils.findDialogView(0, i_2.c(qualityDialog, R.layout.custom_dialog_quality, false), qualityDialog, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.task.activity.context));
            ArrayList arrayList2 = new ArrayList(strArr.length);
            // The loop index advances only through the value g_2.c returns.
            for (int i2 = 0; i2 < strArr.length; ) {
                String str = strArr[i2];
                i2 = g_2.c(str, arrayList2, str, i2, 1);
            }
            List<String> unmodifiableList = Collections.unmodifiableList(arrayList2);
            QualityAdapter qualityAdapter = new QualityAdapter(unmodifiableList);
            recyclerView.setAdapter(qualityAdapter);
            qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(qualityDialog, 19));
            // QualityItemClickListener2 maps the tapped row i to arrayList.get(i) and repeats the
            // cast, player-mode and direct checks for that link.
            qualityAdapter.listener = new QualityItemClickListener2(this, this.castSession, arrayList, this.source, this.owner.resolver);
            qualityDialog.show();
        } else if (arrayList == null || arrayList.isEmpty()) {
            Toast.makeText(this.owner.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.castSession != null && this.castSession.isConnected()) {
            StreamResolverTask.castStream(this.owner.task, this.castSession, arrayList.get(0).url, this.source);
        } else if (this.owner.task.activity.prefs.getSettings().getPlayerMode() == 1) {
            Dialog dialog2 = new Dialog(this.owner.task.activity.context);
            WindowManager.LayoutParams d = android.support.v4.media.a_2.d(0, i_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog2, d);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, making a full-screen dialog anchored to
            // the bottom.
            d.gravity = 80;
            d.width = -1;
            d.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new AdClickListener(this, arrayList, this.source, dialog2, 5));
            linearLayout2.setOnClickListener(new DialogOptionClickListener(this, arrayList, this.source, dialog2, 1));
            linearLayout4.setOnClickListener(new ActionClickListener2(this, arrayList, this.source, dialog2, 3));
            // Of the four player rows, only this one's listener also gets the owner's download
            // item.
            linearLayout3.setOnClickListener(new MxPlayerClickListener(this, this.source, this.owner.resolver, arrayList, dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(d);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 14));
            dialog2.show();
            dialog2.getWindow().setAttributes(d);
        } else {
            // Direct path: the first link plays with mode 0 and the owner's current download item.
            StreamResolverTask.playStream(this.owner.task, this.source, 0, this.owner.resolver, arrayList.get(0).url);
        }
    }

    @Override // resolvers.LinkResolver.LinkResolverListener
    public final void onError() {
        // Closes the loading dialog, if there is one, then shows a fixed message. Nothing else
        // changes.
        Dialog dialog = this.owner.task.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(this.owner.task.activity.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }
}
