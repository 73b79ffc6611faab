/*
 * Handles the result of resolving a video's stream links for the player, and both outcomes first
 * dismiss the progress dialog. When the resolver reports qualities, a dialog lists each link's
 * quality label and passes the tap to QualityPlaybackClickListener. Otherwise the first link is
 * played straight away. The index field picks which entry of the media's video list supplies the
 * server, link type, header, user agent and DRM.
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

import app.ui.common.DialogCloseListener;
import app.ui.list.QualityAdapter;
import dialogs.DialogUtils;
import app.links.StreamLink;
import media.MediaItem2;
import playback.PlaybackRequest;
import app.resolver.LinkResolver;

public final class QualityLinksCallback implements LinkResolver.LinkResolverListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 details;
    public final int index;
    public QualityLinksCallback(EasyPlexMainPlayer player, MediaItem2 details, int index) {
        this.player = player;
        this.details = details;
        this.index = index;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> items, boolean hasQuality) {
        final EasyPlexMainPlayer player = this.player;

        String[] names;

        // A failed dismiss throws IllegalArgumentException, which is caught and ignored so the
        // result is still handled.
        try {
            Dialog progressDialog = player.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }

        if (hasQuality) {
            if (items != null && !items.isEmpty()) {
                int size = items.size();
                // names holds one quality string per link, in link order, so dialog row i matches
                // items.get(i).
                names = new String[size];
                for (int i = 0; i < items.size(); i++) {
                    names[i] = items.get(i).quality;
                }
                Dialog dialog = new Dialog(player);
                dialog.setContentView(R.layout.custom_dialog_quality);
                dialog.setCancelable(true);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.setupWindowAndFindView(0, dialog.getWindow(), dialog, R.id.recyclerView);

                recyclerView.setLayoutManager(new LinearLayoutManager(player));
                ArrayList labels = new ArrayList<>(size);

                // Collects the quality labels shown by the adapter
                String name;
                for (int i = 0; i < size; i = androidx.recyclerview.widget.g_2.c(name, labels, name, i, 1)) {
                    name = names[i];
                }

                List labelList = Collections.unmodifiableList(labels);
                QualityAdapter adapter = new QualityAdapter(labelList);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 9));

                MediaItem2 media = details;
                int selectedIndex = this.index;
                // The listener gets the same items list, so a tapped row position indexes the link
                // whose label that row showed.
                adapter.listener = new QualityPlaybackClickListener(this, dialog, media, selectedIndex, items);

                dialog.show();
                return;
            }

            // A quality result with a null or empty list only shows a "NULL" toast and plays
            // nothing.
            Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without qualities, the first resolved link's URL is played. Fields the media item does
        // not carry are passed as null. The request is stored in currentMediaItem before
        // startPlayback receives it.
        MediaItem2 media = details;
        EasyPlexMainPlayer mainPlayer = this.player;
        mainPlayer.startPlayback(mainPlayer.currentMediaItem = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), (media.getVideos().get(this.index)).getServer(), "0", media.getTitle(), items.get(0).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, (media.getVideos().get(this.index)).getLinkType(), media.getBackdropPath(), media.getExternalId(), media.getSkipIntroFlag(), media.getSkipIntroStart(), this.player.subtitleUrl, null, details.getVoteAverage(), (media.getVideos().get(this.index)).getHeader(), (media.getVideos().get(this.index)).getUserAgent(), (media.getVideos().get(this.index)).getDrm()));
    }

    @Override
    public final void onError() {
        final EasyPlexMainPlayer player = this.player;

        try {
            Dialog progressDialog = player.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
        // A failed resolution only ends the progress dialog and shows a fixed toast; nothing is
        // retried here.
        Toast.makeText(player, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }



}
