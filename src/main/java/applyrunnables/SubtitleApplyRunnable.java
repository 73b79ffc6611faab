package applyrunnables;

import android.net.Uri;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.player.PlayerController;
import playback.PlaybackRequest;
import subtitles.SubtitleFile;
import subtitles.SubtitleTrack;
import subtitlezip.SubtitleZipCallback;

/**
 * Runs a while after loadSubtitles started a subtitle download (or found a subtitle that needs
 * none): the item playing is reloaded at its position with the subtitle, and the controller shows
 * it under its language. data is the subtitle (a SubtitleTrack) or the list it was picked from
 * (its first entry counts). A zipped subtitle is taken from the file that its download callback
 * unpacked (SubtitleZipCallback.fileName); a subtitle that is not zipped plays from its link. The kind is the shrunk runnable's
 * case; every case applies the same way.
 */
public final class SubtitleApplyRunnable implements Runnable {
    public final int kind;
    public final EasyPlexMainPlayer.SubtitleObserver owner;
    public final Object data;

    public SubtitleApplyRunnable(int kind, EasyPlexMainPlayer.SubtitleObserver owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        final EasyPlexMainPlayer player = owner.player;
        final Object first = data instanceof List ? ((List<?>) data).get(0) : data;
        final String language;
        String url = null;
        if (first instanceof SubtitleTrack) {
            language = ((SubtitleTrack) first).getLanguage();
            if (((SubtitleTrack) first).getZip() != 1) {
                url = ((SubtitleTrack) first).getUrl();
            }
        } else {
            language = ((SubtitleFile) first).getLanguage();
        }
        if (url == null) {
            url = Uri.fromFile(new File(SubtitleZipCallback.directory(player), SubtitleZipCallback.fileName(first))).toString();
        }
        final PlaybackRequest request = player.currentMediaItem != null ? player.currentMediaItem : player.playingMedia;
        request.subtitleUrl = url;
        player.reloadMedia(request);
        ((PlayerController) player.getPlayerControls()).onSubtitleLoaded();
        ((PlayerController) player.getPlayerControls()).setSelectedSubtitle(language);
    }
}
