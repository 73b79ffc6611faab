/*
 * Turns one source of a video into playback, first closing the progress dialog. Embed results open
 * a quality picker whose clicks go to a DialogItemClickListener. Direct results build a
 * PlaybackRequest from the first resolved URL and the indexed source, then start it on the player
 * activity. Errors close the dialog and show a toast.
 */
package ads;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.QualityAdapter;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.DismissClickListener3;
import media.MediaItem2;
import playback.PlaybackRequest;
import app.resolver.LinkResolver;
import app.links.StreamLink;
import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolver listener for one entry of a video's source list. index picks the VideoSource in
 * video.getVideos() whose server, HLS flag, header, user agent and DRM type go into the playback
 * request.
 */
public final class QualityStreamListener implements LinkResolver.LinkResolverListener {

    public final MoviePlayerAdapter player;
    public final MediaItem2 video;

    /**
     * Must be a valid position in video.getVideos(); the direct path reads that entry five times,
     * casting each read to streams.StreamLink.
     */
    public final int index;

    public QualityStreamListener(MoviePlayerAdapter adapter, MediaItem2 video, int index) {
        this.player = adapter;
        this.video = video;
        this.index = index;
    }

    @Override
    public void onLinksResolved(ArrayList<StreamLink> streamLinks, boolean isEmbed) {
        final int index = this.index;
        MediaItem2 video = this.video;
        final MoviePlayerAdapter adapter = this.player;
        // Dismissing a detached dialog throws IllegalArgumentException, which is ignored so the
        // results still reach the user.
        try {
            Dialog dialog = adapter.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }

        if (isEmbed) {
            if (streamLinks != null && !streamLinks.isEmpty()) {
                // One name per link in list order, so picker row i shows
                // streamLinks.get(i).quality.
                final String[] itemsName = new String[streamLinks.size()];


                for (int i = 0; i < streamLinks.size(); ++i) {
                    itemsName[i] = streamLinks.get(i).quality;
                }
                final Dialog qualityDialog = new Dialog(this.player.context);
                final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0,
                        androidx.fragment.app.i_2.c(qualityDialog, R.layout.custom_dialog_quality, true),
                        qualityDialog, R.id.recyclerView);

                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                final QualityAdapter qualityDialogAdapter = new QualityAdapter(List.of(itemsName));
                recyclerView.setAdapter(qualityDialogAdapter);

                // The close button gets its own dismiss listener. Choosing a quality is left to
                // DialogItemClickListener, which receives the dialog, video, index and all links.
                qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new
                        DismissClickListener3(qualityDialog, 8));

                final MediaItem2 mediaItem = video;
                qualityDialogAdapter.listener = new DialogItemClickListener(this, qualityDialog, mediaItem, index, streamLinks);
                qualityDialog.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // The stream URL is the first resolved link, which must exist since the list size is
            // not checked. Besides the indexed source's fields, the request carries the adapter's
            // embedUrl and the video's id, title, poster path and URL, premium flag, IMDb id,
            // skip-intro flag and start, and vote average.
            PlaybackRequest playbackRequest = PlaybackRequest.create(video.getId(), null, ((
                            streams.StreamLink) video.getVideos().get(index)).getServer(), "0", video.getTitle(),
                    streamLinks.get(0).url, video.getPosterPath(), null, null,
                    null, null, null, null, null, null, null, video.getPremium(), ((streams.StreamLink) video.getVideos().get(index)).getHls(),
                    video.getImdbId(), video.getPosterUrl(),
                    video
                            .getSkipIntroFlag(), video.getSkipIntroStart(), adapter.embedUrl, null, video.getVoteAverage(),
                    ((streams.StreamLink) video.getVideos().get(index)).getHeader(), ((streams.StreamLink) video.getVideos().get(index)).getUserAgent(),
                    ((streams.StreamLink) video.getVideos().get(index)).getDrm());
            // The adapter's context must be an EasyPlexMainPlayer, or the cast below throws
            // ClassCastException.
            adapter.getClass();
            ((EasyPlexMainPlayer) adapter.context).startPlayback(playbackRequest);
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
