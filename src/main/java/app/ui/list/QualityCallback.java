/*
 * Receives the outcome of link resolution for one stream link and turns it into the next screen.
 * On either outcome it first closes the adapter's progress dialog, and on error it shows a toast.
 * With several results it lists their quality labels in a dialog, and a selection there goes to
 * QualitySelectedListener, which opens the download options. With one result it opens the download
 * options for the first URL straight away.
 */
package app.ui.list;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DismissClickListener2;

import com.pelvozo.apkmasr.R;

import dialogs.DialogUtils;


import app.resolver.LinkResolver;

import streams.StreamLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityCallback implements LinkResolver.LinkResolverListener {
    public final StreamLink item;
    public final DownloadAdapter.DownloadViewHolder parent;

    public QualityCallback(DownloadAdapter.DownloadViewHolder parent, StreamLink item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean hasMultipleResults) {
        // Dismissing can throw IllegalArgumentException when the dialog's window is no longer
        // attached; the exception is swallowed so the results are still handled.
        try {
            Dialog progressDialog = parent.outer().progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }

        // A null or empty list shows a toast, with or without multiple results.
        if (hasMultipleResults) {
            if (links == null || links.isEmpty()) {
                Toast.makeText(parent.outer().context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }

            // Quality labels are copied out in list order, and the list given to the adapter is
            // built from them by a helper whose return value becomes the loop index.
            final int iterations2 = links.size();
            String[] resultArray = new String[iterations2];
            for (int i = 0; i < links.size(); i++) {
                resultArray[i] = links.get(i).quality;
            }

            Dialog qualityDialog = new Dialog(parent.outer().context);
            RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0,
                    androidx.fragment.app.i_2.c(qualityDialog, R.layout.custom_dialog_quality, false), qualityDialog,
                    R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.outer().context));

            ArrayList<String> names = new ArrayList<>(iterations2);
            for (int i = 0; i < iterations2; ) {
                String root = resultArray[i];
                i = androidx.recyclerview.widget.g_2.c(root, names, root, i, 1);
            }
            List<String> qualities = Collections.unmodifiableList(names);

            QualityAdapter adapter = new QualityAdapter(qualities);
            recyclerView.setAdapter(adapter);
            qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(qualityDialog, 10));
            // The listener is set after setAdapter, which works because click handlers read it at
            // click time, so rows bound before this line still report selections. The full links
            // list goes along so a position maps back to a URL.
            adapter.listener = new QualitySelectedListener(this, qualityDialog, item, links);

            qualityDialog.show();
        } else if (links == null || links.isEmpty()) {
            Toast.makeText(parent.outer().context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first link is used when a single result is reported.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(parent, item, links.get(0).url);
        }
    }

    @Override
    public void onError() {
        try {
            if (parent.outer().progressDialog != null) {
                parent.outer().progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(parent.outer().context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
