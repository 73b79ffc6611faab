/*
 * Handles resolved stream links for one action: it dismisses the loading dialog, then either lists
 * qualities in a picker or plays the first link. Without qualities, a connected Cast session sends
 * the link to castOrPlay. An external-player option other than 1 opens the link with openStream.
 * Option 1 shows a bottom sheet with four player choices. The content, its DownloadItem and
 * actionIndex are passed unchanged to each path.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import app.model.ContentResponse;
import dialogs.DialogUtils;
import media.DownloadItem;
import app.links.StreamLink;
import app.resolver.LinkResolver;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.StreamOptionCallback;
import app.ui.RewardDialogClickListener;
import app.ui.list.QualityAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class StreamSourceCallback
        implements LinkResolver.LinkResolverListener {

    public final DownloadCodesDeepAlt parentAction;
    public final ContentResponse source;
    public final DownloadItem sourceHolder;
    /**
     * Passed on to openStream and to the picker and sheet listeners; it never selects a link.
     */
    public final int actionIndex;

    public StreamSourceCallback(
            DownloadCodesDeepAlt parentAction,
            ContentResponse source,
            DownloadItem sourceHolder,
            int actionIndex) {
        this.parentAction = parentAction;
        this.source = source;
        this.sourceHolder = sourceHolder;
        this.actionIndex = actionIndex;
    }

    @Override
    public final void onLinksResolved(
            ArrayList<StreamLink> streamLinks,
            boolean hasQualities) {
        DownloadCodesDeepAlt action = parentAction;
        ArrayList<StreamLink> streamLinks2 = streamLinks;
        // An IllegalArgumentException from dismiss is swallowed, so the links are still handled.
        try {
            Dialog dialog = action.task.activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        if (hasQualities) {
            // An empty list shows a toast and nothing plays.
            if (streamLinks2 == null || streamLinks2.isEmpty()) {
                Toast.makeText(action.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            int length = streamLinks2.size();
            String[] qualityNames = new String[length];
            int i = 0;
            // qualityNames[i] is the quality label of link i.
            for (int i2 = 0; i2 < streamLinks2.size(); i2++) {
                qualityNames[i2] = streamLinks2.get(i2).quality;
            }
            Context context = action.task.activity.context;
            Dialog dialog2 = new Dialog(context);
            RecyclerView qualityRecyclerView = (RecyclerView) DialogUtils.findView(0,
                    androidx.fragment.app.i_2.c(dialog2, R.layout.custom_dialog_quality, false), dialog2,
                    R.id.recyclerView);
            Context context2 = action.task.activity.context;
            qualityRecyclerView.setLayoutManager(new LinearLayoutManager(context2));
            ArrayList items = new ArrayList<>(length);
            // i starts at 0 and takes the value g_2.c returns on each pass, ending once it reaches
            // length.
            while (true) {
                int i3 = i;
                if (i3 >= length) {
                    break;
                }
                i = androidx.recyclerview.widget.g_2.c(qualityNames[i3], items, qualityNames[i3], i3, 1);
            }
            QualityAdapter adapter = new QualityAdapter(Collections.unmodifiableList(items));
            qualityRecyclerView.setAdapter(adapter);
            // Here the close button uses DialogDismissListener2 case 18, while the player sheet
            // below uses DismissClickListener.
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 18));
            ContentResponse model = source;
            DownloadItem downloadData = sourceHolder;
            int i4 = actionIndex;
            // StreamOptionCallback case 1 receives the item, the links, the DownloadItem and
            // actionIndex, so a picked quality plays with the same action index.
            adapter.listener = new StreamOptionCallback(this, model, streamLinks2, downloadData, i4, 1);
            dialog2.show();
            // Without this return, the picker path would fall through into the direct-play code
            // below.
            return;
        }
        // Without qualities the first link is used. A null or empty list shows a toast.
        if (streamLinks2 == null || streamLinks2.isEmpty()) {
            Toast.makeText(action.task.activity.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The session comes from b_2.b for the activity context. A null session is treated like a
        // disconnected one.
        CastSession castSession = com.facebook.appevents.cloudbridge.b_2.b(action.task.activity.context);
        DownloadCodes.DownloadCodesNested downloadClicked = action.task;
        if (castSession != null && castSession.isConnected()) {
            // Cast takes priority over the player setting; only the first link is sent, together
            // with the cast view and the DownloadItem.
            DownloadCodes.castOrPlay(downloadClicked.activity, source, streamLinks2.get(0).url, castSession, downloadClicked.binding.castView, sourceHolder);
        } else if (action.task.activity.adSettings.getSettings().getExternalPlayerOption() != 1) {
            String url = streamLinks2.get(0).url;
            DownloadItem downloadData2 = sourceHolder;
            int i5 = actionIndex;
            DownloadCodes.DownloadCodesNested.openStream(downloadClicked, source, downloadData2, i5, url);
        } else {
            Context context3 = action.task.activity.context;
            Dialog modalDialog = new Dialog(context3);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(modalDialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(modalDialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
            // bottom and fills the window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcApp = (LinearLayout) modalDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) modalDialog.findViewById(R.id.mxPlayer);
            LinearLayout videoManager = (LinearLayout) modalDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) modalDialog.findViewById(R.id.webCast);
            ContentResponse model2 = source;
            // Three choices get listeners with their own case numbers (3, 6 and 4), plus the
            // links, the item and the sheet. Only the videoManager choice also receives the
            // DownloadItem and actionIndex.
            vlcApp.setOnClickListener(new RewardDialogClickListener(this, streamLinks2, model2, modalDialog, 3));
            ContentResponse model3 = source;
            mxPlayer.setOnClickListener(new ClickDispatcher2(this, streamLinks2, model3, modalDialog, 6));
            ContentResponse model4 = source;
            webCast.setOnClickListener(new MultiClickListener(this, streamLinks2, model4, modalDialog, 4));
            ContentResponse model5 = source;
            DownloadItem downloadItem = sourceHolder;
            int i6 = actionIndex;
            videoManager.setOnClickListener(new DialogActionClickListener(this, model5, downloadItem, i6, streamLinks2, modalDialog));
            modalDialog.show();
            modalDialog.getWindow().setAttributes(layoutParams);
            // The sheet's close button uses DismissClickListener case 21.
            modalDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(modalDialog, 21));
            modalDialog.show();
            modalDialog.getWindow().setAttributes(layoutParams);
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
