/*
 * Receives resolved stream links for an item, then either shows a quality picker or plays the
 * first link. Both paths first dismiss the activity's loading dialog. A null or empty list stops
 * with a "NULL" toast. In the picker, the adapter listener gets this callback, the links, the item
 * and its DownloadItem, so playback starts from the chosen entry. onError dismisses the dialog and
 * shows a fixed Arabic toast.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.model.ContentResponse;
import dialogs.DialogUtils;
import media.DownloadItem;
import app.links.StreamLink;
import logging.AppLogger;
import app.resolver.LinkResolver;
import app.ui.listeners.DismissClickListener;

import app.ui.list.QualityAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class DefaultStreamSourceCallback
        implements LinkResolver.LinkResolverListener {
    /**
     * Gives the task whose activity supplies the context, the loading dialog and the route into
     * playStream.
     */
    public final DownloadCodesDeepAlt parentAction;
    public final ContentResponse source;

    public DefaultStreamSourceCallback(DownloadCodesDeepAlt downloadCodesDeep, ContentResponse model) {
        this.parentAction = downloadCodesDeep;
        this.source = model;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> streamLinks, boolean hasQualities) {
        DownloadCodesDeepAlt action = parentAction;
        ArrayList<StreamLink> streamLinks2 = streamLinks;
        // An IllegalArgumentException thrown by dismiss is swallowed, so the links are still
        // handled.
        try {
            Dialog dialog = action.task.activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        if (hasQualities) {
            if (streamLinks2 == null || streamLinks2.isEmpty()) {
                Toast.makeText(action.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // qualityNames[i] is the quality label of link i, kept in list order.
            int length = streamLinks2.size();
            String[] qualityNames = new String[length];
            int i = 0;
            for (int i2 = 0; i2 < streamLinks2.size(); i2++) {
                qualityNames[i2] = streamLinks2.get(i2).quality;
            }
            Context context = action.task.activity.context;
            Dialog dialog2 = new Dialog(context);
            // The dialog's content comes from custom_dialog_quality, and the RecyclerView is found
            // in it by id.
            RecyclerView rvQuality = (RecyclerView) DialogUtils.findView(0,
                    androidx.fragment.app.i_2.c(dialog2, R.layout.custom_dialog_quality, false), dialog2,
                    R.id.recyclerView);
            Context context2 = action.task.activity.context;
            rvQuality.setLayoutManager(new LinearLayoutManager(context2));
            ArrayList items = new ArrayList<>(length);
            // i starts at 0 and takes the value g_2.c returns on each pass; the loop ends once i
            // reaches length.
            while (true) {
                int i3 = i;
                if (i3 >= length) {
                    break;
                }
                i = androidx.recyclerview.widget.g_2.c(qualityNames[i3], items, qualityNames[i3], i3, 1);
            }
            // The adapter gets a read-only view of items.
            QualityAdapter adapter = new QualityAdapter(Collections.unmodifiableList(items));
            rvQuality.setAdapter(adapter);
            // The close button is bound to DismissClickListener case 16 on the picker dialog.
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 16));
            ContentResponse model = source;
            DownloadItem downloadData = action.dataHolder;
            // Selection is handled by h_2 case 1, which is given this callback, the links, the
            // item and its DownloadItem.
            adapter.listener = new androidx.fragment.app.h_2(this, streamLinks2, model, downloadData, 1);
            dialog2.show();
        } else {
            // Without qualities the first link plays directly. A null or empty list shows a toast.
            if (streamLinks2 == null || streamLinks2.isEmpty()) {
                Toast.makeText(action.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadCodes.DownloadCodesNested downloadClicked = action.task;
            String url = streamLinks2.get(0).url;
            // Playback index 0 is passed, and the URL is logged after playStream returns.
            DownloadCodes.DownloadCodesNested.playStream(downloadClicked, source, action.dataHolder, 0, url);
            Object[] objArr = {streamLinks2.get(0).url};
            AppLogger.tree.log("URL IS :%s", objArr);
        }
    }

    @Override
    public final void onError() {
        DownloadCodesDeepAlt downloadCodesDeep = parentAction;
        // Like onLinksResolved, a missing loading dialog is skipped.
        Dialog dialog = downloadCodesDeep.task.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(downloadCodesDeep.task.activity.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }
}
