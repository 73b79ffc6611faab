/*
 * Receives the outcome of link resolution for a ContentResponse and decides how the content plays.
 * When the resolver reports qualities, each link's quality label is listed in a picker dialog
 * whose selection listener gets the links, the source and the owner's download item. Without
 * qualities, it opens a bottom sheet of external-player choices when the ad settings' external
 * player mode is 1, and otherwise plays the first link directly. A null or empty list only shows a
 * toast. On a resolver error it closes the activity's progress dialog and shows a toast asking the
 * user to try another server.
 */
package app.stream;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.RewardDialogClickListener;
import app.ui.list.QualityAdapter;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.list.QualitySelectListener;
import app.model.ContentResponse;
import dialogs.DialogUtils;
import app.links.StreamLink;
import app.resolver.LinkResolver;
import app.stream.StreamResolverActivity.StreamResolverTask;

public final class QualityDialogCallback implements LinkResolver.LinkResolverListener {
    public final ResolverCallbackOwner owner;
    public final ContentResponse source;

    public QualityDialogCallback(ResolverCallbackOwner owner, ContentResponse source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> list, boolean found) {
        // found means the links carry quality labels to choose among.
        if (found) {
            if (list != null && !list.isEmpty()) {
                // One quality label per link, kept in list order.
                String corpus[] = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    corpus[i] = list.get(i).quality;
                }
                final Dialog dialog = new Dialog(this.owner.task.activity.context);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.findInDialog(0, androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, false), dialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.task.activity.context));
                ArrayList arrayList = new ArrayList(corpus.length);
                String str;
                for (int i = 0; i < corpus.length; i = androidx.recyclerview.widget.g_2.c(str, arrayList, str, i, 1)) {
                    str = corpus[i];
                }
                // The adapter gets a read-only view, so it cannot change the labels.
                List arrayList2 = Collections.unmodifiableList(arrayList);
                QualityAdapter adapter = new QualityAdapter(arrayList2);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 15));
                // The listener is set after setAdapter and before show, so no row can be tapped
                // while it is still unset.
                adapter.listener = new QualitySelectListener(this, list, this.source, this.owner.download);
                dialog.show();
                return;
            }
            // Qualities were reported, but the list is null or empty.
            Toast.makeText(this.owner.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (list == null || list.isEmpty()) {
            // Without qualities too, an empty list shows a toast and nothing plays.
            Toast.makeText(this.owner.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.owner.task.activity.adSettings.getSettings().getExternalPlayerMode() == 1) {
            Dialog dialog2 = new Dialog(this.owner.task.activity.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog2, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and sized to the full window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Each choice gets this callback, the links and the sheet; all but VLC also get the
            // source, and the EasyPlex choice also gets the download item.
            linearLayout.setOnClickListener(new app.ui.VlcClickListener(this, list, 0, null, dialog2, 1));
            linearLayout2.setOnClickListener(new DialogActionClickListener(this, list, this.source, dialog2, 5));
            linearLayout4.setOnClickListener(new RewardDialogClickListener(this, list, this.source, dialog2, 4));
            linearLayout3.setOnClickListener(new EasyplexClickListener(this, this.source, this.owner.download, list, dialog2));
            dialog2.show();
            // setAttributes follows show so the layout changes apply to the window the dialog is
            // now showing in.
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 15));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            // Without a picker or sheet, the first link plays from position 0.
            StreamResolverTask.startContentPlayback(this.owner.task, this.source, this.owner.download, 0, list.get(0).url);
        }
    }

    @Override
    public final void onError() {
        StreamResolverActivity activity = this.owner.task.activity;
        // Dismissing can throw IllegalArgumentException when the dialog's window is no longer
        // attached; catching it lets the toast still appear.
        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(this.owner.task.activity.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }
}
