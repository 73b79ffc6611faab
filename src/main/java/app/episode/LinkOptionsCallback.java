/*
 * Turns the result of a LinkResolver run into the download-options flow of SeasonsAdapter. Each
 * outcome first dismisses the adapter's shared progressDialog. A multi-quality result opens a
 * quality list, and OptionsQualityListener handles the tap. A single result passes the first
 * resolved URL, together with the StreamLink at index in the original list, to
 * showDownloadOptions. A null or empty result, or a resolver error, ends in a short toast instead.
 */
package app.episode;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import dialogs.DialogUtils;
import app.ui.list.QualityAdapter;
import app.resolver.LinkResolver;
import streams.StreamGroup;
import streams.StreamLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkOptionsCallback implements LinkResolver.LinkResolverListener {
    public final SeasonsAdapter owner;

    public final StreamGroup group;

    /**
     * Original stream links of the episode, read only at index. index must be a valid position in
     * this list, or the single-quality path throws.
     */
    public final List links;

    public final int index;

    public LinkOptionsCallback(int index, StreamGroup group, SeasonsAdapter owner, List links) {
        this.owner = owner;
        this.group = group;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean isMultiQuality) {
        // dismiss can throw IllegalArgumentException once the dialog's window is gone. The
        // exception is swallowed so the resolved links are still handled.
        try {
            if (this.owner.progressDialog != null) {
                this.owner.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }

        int position = 0;
        if (isMultiQuality) {
            // A multi-quality result that is null or empty ends with the same NULL toast as an
            // empty single result.
            if (links != null && !links.isEmpty()) {
                int size = links.size();
                String[] linkNames = new String[size];
                for (int i = 0; i < links.size(); i++) {
                    linkNames[i] = links.get(i).name;
                }

                Dialog customDialog = new Dialog(this.owner.context);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.setupAndFind(0,
                        androidx.fragment.app.i_2.c(customDialog, R.layout.custom_dialog_quality, false), customDialog,
                        R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.context));
                ArrayList labelList = new ArrayList<>(size);
                String label;
                // Steps through linkNames from 0 until position reaches size. The next position
                // comes from the helper call. The labels collected in labelList are then wrapped
                // read-only for the adapter.
                for (; position < size; position = androidx.recyclerview.widget.g_2.c(label, labelList, label, position, 1)) {
                    label = linkNames[position];
                }
                List canonicalAddArray = Collections.unmodifiableList(labelList);
                QualityAdapter adapter = new QualityAdapter(canonicalAddArray);
                recyclerView.setAdapter(adapter);
                customDialog.findViewById(R.id.bt_close).setOnClickListener((view) -> {
                    customDialog.dismiss();
                });

                // The listener is attached before show(). It receives the dialog, the group, the
                // resolved links and the original list with index, so a chosen quality can be
                // matched back to its source link.
                adapter.listener = new OptionsQualityListener(this, customDialog, this.group, links, this.links, this.index);
                customDialog.show();
            } else {
                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else if (links == null || links.isEmpty()) {
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first resolved URL is used here. For example, three links with
            // isMultiQuality false still pass links.get(0).url to showDownloadOptions.
            String link = links.get(0).url;
            StreamLink streamLink = (StreamLink) this.links.get(this.index);
            this.owner.showDownloadOptions(this.group, link, streamLink);
        }

    }

    @Override
    public final void onError() {
        // Same guarded dismiss as above, followed by a fixed toast, so an error never leaves the
        // progress dialog on screen.
        try {
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(this.owner.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
