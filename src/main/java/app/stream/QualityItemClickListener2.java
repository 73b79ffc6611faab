/*
 * Handles a row picked in the quality list that StreamSelectCallback builds, turning the row
 * position into the link at the same position in items. Routes are tried in the same order
 * StreamSelectCallback uses. A connected cast session wins. Player mode 1 comes next and opens a
 * bottom dialog of player options. Otherwise the link plays directly with mode 0.
 */
package app.stream;

import app.stream.StreamResolverActivity.StreamResolverTask;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.i_2;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ui.list.QualityAdapter;
import ads.AdOptionClickListener;
import app.links.StreamLink;
import app.ui.listeners.DismissClickListener;
import media.DownloadItem;
import media.MediaItem2;
import app.ui.MultiActionClickListener2;
import app.ui.VlcClickListener;

public final class QualityItemClickListener2 implements QualityAdapter.QualitySelectListener {
    public final StreamSelectCallback handler;
    public final CastSession castSession;
    public final ArrayList items;
    public final MediaItem2 source;
    public final DownloadItem resolver;

    public QualityItemClickListener2(StreamSelectCallback streamSelectCallback, CastSession castSession, ArrayList arrayList, MediaItem2 mediaItem2, DownloadItem downloadItem) {
        this.handler = streamSelectCallback;
        this.castSession = castSession;
        this.items = arrayList;
        this.source = mediaItem2;
        this.resolver = downloadItem;
    }

    @Override // app.ui.list.QualityAdapter.QualitySelectListener
    public final void onServerSelected(int i) {
        ArrayList arrayList = this.items;
        MediaItem2 mediaItem2 = this.source;
        DownloadItem downloadItem = this.resolver;
        StreamSelectCallback streamSelectCallback = this.handler;
        ResolverTaskCallback obj = streamSelectCallback.owner;
        CastSession castSession = this.castSession;
        // A null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            StreamResolverTask.castStream(obj.task, castSession, ((StreamLink) arrayList.get(i)).url, mediaItem2);
            return;
        }

        // In mode 1 nothing plays yet. Each option in the dialog gets the row index, the list and
        // the media item, and starts playback itself when tapped.
        if (obj.task.activity.prefs.getSettings().getPlayerMode() == 1) {
            Dialog dialog = new Dialog(obj.task.activity.context);
            WindowManager.LayoutParams d = android.support.v4.media.a_2.d(0, i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog, d);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen anchored
            // to the bottom.
            d.gravity = 80;
            d.width = -1;
            d.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);

            linearLayout.setOnClickListener(new VlcClickListener(streamSelectCallback, arrayList, i, mediaItem2, dialog, 5));
            linearLayout2.setOnClickListener(new AdOptionClickListener(streamSelectCallback, arrayList, i, mediaItem2, dialog, 4));
            linearLayout4.setOnClickListener(new MultiActionClickListener2(streamSelectCallback, arrayList, i, mediaItem2, dialog, 4));
            // The DialogActionClickListener here is built in its kind-0 form, which plays link i
            // with mode 0 and then hides this dialog.
            linearLayout3.setOnClickListener(new DialogActionClickListener(streamSelectCallback, mediaItem2, downloadItem, arrayList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(d);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 20));
            dialog.show();
            dialog.getWindow().setAttributes(d);
            return;
        }

        // Direct path: the picked row's URL is played with mode 0 and the download item given at
        // construction.
        String link = ((StreamLink) arrayList.get(i)).url;
        StreamResolverTask.playStream(obj.task, mediaItem2, 0, downloadItem, link);
    }
}
