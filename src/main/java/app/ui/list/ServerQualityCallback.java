/*
 * Receives resolved links for one stream link and goes straight toward a download instead of the
 * options dialog. It closes the adapter's progress dialog first, and errors show a toast. Several
 * results fill a quality dialog, and a selection there reaches DebuggerListener, which closes the
 * dialog and calls the holder's startDownload with the chosen URL. A single result starts the
 * download with the first URL at once.
 */
package app.ui.list;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.ui.common.DialogDismissListener;

import dialogs.DialogUtils;


import app.resolver.LinkResolver;

import streams.StreamLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerQualityCallback implements LinkResolver.LinkResolverListener {
    public final StreamLink item;
    public final DownloadAdapter.DownloadViewHolder parent;

    public ServerQualityCallback(DownloadAdapter.DownloadViewHolder parent, StreamLink item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onLinksResolved(ArrayList<app.links.StreamLink> qualities, boolean hasMultipleQualities) {
        // The swallowed IllegalArgumentException covers dismissing a dialog whose window is
        // already gone, so the result handling below still runs.
        try {
            Dialog progressDialog = parent.outer().progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {}

        if (hasMultipleQualities) {
            // When several results are reported but the list is absent or empty, a toast is shown
            // and the method stops before any dialog is built.
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(parent.outer().context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }

            final int iterations2 = qualities.size();
            String[] qualityArray = new String[iterations2];

            for (int i = 0; i < qualities.size(); i++) {
                qualityArray[i] = qualities.get(i).quality;
            }

            Dialog qualityDialog = new Dialog(parent.outer().context);
            RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0,
                    androidx.fragment.app.i_2.c(qualityDialog, R.layout.custom_dialog_quality, false), qualityDialog,
                    R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.outer().context));

            // The names reaching the adapter come from the collected quality labels through a
            // helper whose return value sets the loop index; the list is then made read-only.
            ArrayList<String> names = new ArrayList<>(iterations2);
            for (int i = 0; i < iterations2; ) {
                String quality = qualityArray[i];
                i = androidx.recyclerview.widget.g_2.c(quality, names, quality, i, 1);
            }
            List<String> qualityList = Collections.unmodifiableList(names);

            QualityAdapter adapter = new QualityAdapter(qualityList);
            recyclerView.setAdapter(adapter);

            qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(qualityDialog, 7));
            // The full resolved list is passed, not the labels, so the selected position can be
            // turned into a URL. The listener is set after setAdapter, which works because rows
            // read it on click.
            adapter.listener = new DebuggerListener(
                    this,
                    qualityDialog,
                    item,
                    qualities
            );

            qualityDialog.show();
        } else {
            // With a single result, the first entry's URL goes directly to startDownload.
            parent.startDownload(item, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        // This error path closes any progress dialog, like QualityCallback.onError.
        try {
            Dialog progressDialog = parent.outer().progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {}
        Toast.makeText(parent.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
