package ads;

import android.app.Dialog;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.links.StreamLink;
import app.ui.list.QualityAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;

import java.util.ArrayList;

/**
 * Plays the quality row picked in the dialog that QualityStreamListener opens for a movie of the
 * player's movie list. The request is the one that listener plays for a single link, with the url
 * of the picked quality: server, HLS flag, header, user agent and DRM come from the video at index.
 */
public final class DialogItemClickListener implements QualityAdapter.QualitySelectListener {

    public final QualityStreamListener owner;
    public final Dialog dialog;
    public final MediaItem2 video;
    public final int index;
    public final ArrayList streamLinks;

    public DialogItemClickListener(QualityStreamListener owner, Dialog dialog, MediaItem2 video, int index, ArrayList streamLinks) {
        this.owner = owner;
        this.dialog = dialog;
        this.video = video;
        this.index = index;
        this.streamLinks = streamLinks;
    }

    @Override
    public void onServerSelected(int position) {
        // Closed first, so the dialog does not stay over the player.
        dialog.dismiss();
        MoviePlayerAdapter adapter = owner.player;
        streams.StreamLink source = video.getVideos().get(index);
        // position indexes streamLinks, whose entries follow the dialog rows.
        PlaybackRequest playbackRequest = PlaybackRequest.create(video.getId(), null, source.getServer(), "0", video.getTitle(),
                ((StreamLink) streamLinks.get(position)).url, video.getPosterPath(), null, null,
                null, null, null, null, null, null, null, video.getPremium(), source.getHls(),
                video.getImdbId(), video.getPosterUrl(), video.getSkipIntroFlag(), video.getSkipIntroStart(), adapter.embedUrl, null,
                video.getVoteAverage(), source.getHeader(), source.getUserAgent(), source.getDrm());
        ((EasyPlexMainPlayer) adapter.context).startPlayback(playbackRequest);
    }
}
