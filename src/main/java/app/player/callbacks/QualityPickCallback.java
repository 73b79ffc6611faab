/*
 * Plays the quality the user tapped in the dialog built by QualityFetchCallback. It closes that
 * dialog, builds a PlaybackRequest from the episode and the resolved link at the tapped position,
 * stores it in the player's currentMediaItem and starts playback. Apart from the chosen link, the
 * request matches the one QualityFetchCallback builds when no choice is offered.
 */
package app.player.callbacks;

import android.app.Dialog;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.list.QualityAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;
import streams.StreamLink;

public final class QualityPickCallback implements QualityAdapter.QualitySelectListener {

    public final QualityFetchCallback owner;

    public final Dialog dialog;

    public final MediaItem2 episode;

    public final String url;

    /**
     * Each element is cast to app.links.StreamLink, which differs from the streams.StreamLink used
     * for the episode's own links.
     */
    public final ArrayList links;

    public final int sourceId;

    public QualityPickCallback(QualityFetchCallback owner, Dialog dialog, MediaItem2 episode, String url, ArrayList links,
            int sourceId) {
        this.owner = owner;
        this.dialog = dialog;
        this.episode = episode;
        this.url = url;
        this.links = links;
        this.sourceId = sourceId;
    }

    @Override
    public final void onServerSelected(int position) {
        String url = this.url;
        int sourceId = this.sourceId;
        QualityFetchCallback owner = this.owner;
        dialog.dismiss();
        MediaItem2 episode = this.episode;
        String id = String.valueOf(episode.getId());
        String secondId = String.valueOf(episode.getId());
        String name = episode.getName();
        // position must be a valid index into links; a value out of range throws after the dialog
        // has already been dismissed.
        String link = ((app.links.StreamLink) links.get(position)).url;
        String artwork = episode.getArtwork();
        String title = episode.getTitle();
        String quality = episode.getQuality();
        EasyPlexMainPlayer player = owner.player;
        player.startPlayback(player.currentMediaItem = PlaybackRequest.create(id, secondId, url, "0", name, link, artwork,
                null, null, null, null, null, null, null, null, null, null, sourceId, title, quality,
                episode.getSkipIntroFlag(),
                episode.getSkipIntroStart(), player.subtitleUrl, null,
                episode.getRating(), ((StreamLink) episode.getStreamLinks().get(0)).getLink(),
                ((StreamLink) episode.getStreamLinks().get(0)).getServer(),
                ((StreamLink) episode.getStreamLinks().get(0)).getEmbed()));
    }
}
