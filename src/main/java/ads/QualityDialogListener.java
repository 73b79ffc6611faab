/*
 * Handles resolved links for movie playback. It first closes the adapter's progress dialog. A
 * non-embed result plays the first resolved URL directly. An embed result lists each link's
 * quality in a dialog whose item clicks go to a MultiActionListener holding this listener, the
 * video, the links and the dialog. A resolver error closes the progress dialog and shows a toast.
 */
package ads;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiActionListener;
import app.ui.common.DialogCloseListener;
import app.ui.list.QualityAdapter;

import com.pelvozo.apkmasr.R;

import media.MediaItem2;
import app.resolver.LinkResolver;
import app.links.StreamLink;
import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public final class QualityDialogListener implements LinkResolver.LinkResolverListener {

    public final MoviePlayerAdapter player;
    public final MediaItem2 video;

    public QualityDialogListener(MoviePlayerAdapter adapter, MediaItem2 video) {
        this.player = adapter;
        this.video = video;
    }

    @Override
    public void onLinksResolved(ArrayList<StreamLink> streamLinks, boolean isEmbed) {
        final MoviePlayerAdapter adapter = this.player;
        // Dismissing a dialog whose window is no longer attached can throw
        // IllegalArgumentException. It is swallowed so the resolved links are still handled.
        try {
            Dialog progressDialog = adapter.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }

        MediaItem2 video = this.video;
        if (isEmbed) {
            if (streamLinks != null && !streamLinks.isEmpty()) {
                // Names keep the list order, so row i of the quality dialog shows
                // streamLinks.get(i).quality; links [720p, 1080p] give rows 0 and 1.
                String[] names = new String[streamLinks.size()];
                for (int i = 0; i < streamLinks.size(); ++i) {
                    names[i] = streamLinks.get(i).quality;
                }
                final Dialog dialog = new Dialog(this.player.context);

                final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0,
                        androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, true),
                        dialog, R.id.recyclerView);

                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                final QualityAdapter qualityAdapter = new QualityAdapter(List.of(names));
                recyclerView.setAdapter(qualityAdapter);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 11));

                qualityAdapter.listener = new MultiActionListener(this, video, streamLinks, dialog);

                dialog.show();
            } else {
                // A null or empty embed list ends with a toast and no playback.
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Non-embed results take the first link with no size check, so streamLinks must hold
            // at least one entry here.
            StreamLink firstLink = streamLinks.get(0);
            this.player.playLink(video, firstLink.url);
        }
    }

    @Override
    public void onError() {
        MoviePlayerAdapter adapter = this.player;
        try {
            if (adapter.progressDialog != null) {
                adapter.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(adapter.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
