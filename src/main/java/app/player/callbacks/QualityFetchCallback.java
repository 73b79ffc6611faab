/*
 * Takes the result of a LinkResolver run for one episode and either asks the user to pick a
 * quality or starts playback at once. Both success and error first close player.progressDialog.
 * With qualities, a dialog lists each link's quality label and hands the pick to
 * QualityPickCallback together with the same links. Without qualities, the first resolved URL is
 * played. An error only shows a short toast.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.common.DialogDismissListener;
import app.ui.list.QualityAdapter;
import dialogs.DialogUtils;
import media.MediaItem2;
import playback.PlaybackRequest;
import app.resolver.LinkResolver;
import streams.StreamLink;

public final class QualityFetchCallback implements LinkResolver.LinkResolverListener {

    public final EasyPlexMainPlayer player;
    public final MediaItem2 episode;
    /**
     * url and index are passed unchanged into the PlaybackRequest, as its third argument and as
     * the source id.
     */
    public final String url;
    public final int index;

    public QualityFetchCallback(EasyPlexMainPlayer player, MediaItem2 episode, String url, int index) {
        this.player = player;
        this.episode = episode;
        this.url = url;
        this.index = index;
    }

    @Override
    public final void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean hasQualities) {
        EasyPlexMainPlayer player = this.player;
        try {
            // dismiss throws IllegalArgumentException when the dialog's view is no longer attached
            // to a window; catching it lets the result be handled anyway.
            Dialog progressDialog = player.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
        int i = 0;
        // When hasQualities is set but the list is null or empty, only a NULL toast appears and
        // nothing plays.
        if (hasQualities) {
            if (links != null && !links.isEmpty()) {
                int size = links.size();
                // labels[j] holds the quality of links[j], so a label's position matches the link
                // at the same index.
                String[] labels = new String[size];
                for (int j = 0; j < links.size(); j++) {
                    labels[j] = links.get(j).quality;
                }
                Dialog dialog = new Dialog(player);
                dialog.setContentView(R.layout.custom_dialog_quality);
                dialog.setCancelable(true);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.prepareView(0, dialog.getWindow(), dialog,
                        R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(player));
                ArrayList labelList = new ArrayList<>(size);
                String label;
                for (; i < size; i = androidx.recyclerview.widget.g_2.c(label, labelList, label, i, 1)) {
                    label = labels[i];
                }
                // The adapter gets a read-only view of labelList.
                List items = Collections.unmodifiableList(labelList);
                QualityAdapter adapter = new QualityAdapter(items);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 9));
                MediaItem2 episode = this.episode;
                String url = this.url;
                int index = this.index;
                // The pick callback gets this dialog and the full links list, so it can close the
                // dialog and play the link at the tapped position.
                adapter.listener = new QualityPickCallback(this, dialog, episode, url, links, index);
                dialog.show();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without qualities, links.get(0).url is the stream played; "0" and the ten nulls fill
            // request fields that this path leaves empty, and the last three values come from the
            // episode's first stream link.
            MediaItem2 episode = this.episode;
            // The request is stored in currentMediaItem within the same expression that passes it
            // to startPlayback, so it is set before playback starts.
            player.startPlayback(player.currentMediaItem = PlaybackRequest.create(String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()), this.url, "0", episode.getName(), links.get(0).url,
                    episode.getArtwork(), null, null, null, null, null, null, null, null, null, null, this.index,
                    episode.getTitle(), episode.getQuality(),
                    episode.getSkipIntroFlag(),
                    episode.getSkipIntroStart(), player.subtitleUrl, null,
                    episode.getRating(), ((StreamLink) episode.getStreamLinks().get(0)).getLink(),
                    ((StreamLink) episode.getStreamLinks().get(0)).getServer(),
                    ((StreamLink) episode.getStreamLinks().get(0)).getEmbed()));
        }
    }

    @Override
    public final void onError() {
        // Dismisses the progress dialog the same way as on success, then only shows a toast; no
        // other source is tried here.
        EasyPlexMainPlayer player = this.player;
        try {
            Dialog progressDialog = player.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
        Toast.makeText(player, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
