/*
 * Reloads the current video with a downloaded srt file attached, running five seconds after a
 * subtitle is picked. It copies the controller's current stream fields and its streamInfo request
 * into a new PlaybackRequest, putting in the subtitle language and a local file URI. It then
 * clears the controller's subtitle state and sets the tapped language as the label.
 */
package app.player.callbacks;

import android.net.Uri;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.PlayerController;
import playback.PlaybackRequest;
import subtitles.SubtitleFile;
import utils.AppUtils;

public final class SubtitleLoadTask implements Runnable {

    public final SubtitleListObserver owner;

    public final List links;

    public final int index;

    public SubtitleLoadTask(SubtitleListObserver owner, List links, int index) {
        this.owner = owner;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        // The path is fixed to files/data/1.srt under the package's folder on primary external
        // storage, so the subtitle is found only if the download left it there under that name.
        String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        String lang;
        // label and lang hold the same value: lang goes into the request, and label is set on the
        // controller after the reload.
        String label = lang = ((SubtitleFile) links.get(index)).getLang();
        String mediaType = ((PlayerController) player.getController()).getMediaId();
        String mediaCategory = ((PlayerController) player.getController()).getMediaCategory();
        String subsLabel = ((PlayerController) player.getController()).getMediaName();
        String artwork = ((PlayerController) player.getController()).getMediaCover();
        // playing is read before the new request is built, so its episode and series fields
        // describe the stream that was already loaded.
        PlaybackRequest playing = ((PlayerController) player.getController()).streamInfo;
        // The request is stored in currentMediaItem before reloadPlayback runs. The episode's fields,
        // linkType, skipIntroFlag, skipIntroStart and streamDrm are passed through unchanged.
        player.reloadPlayback(player.currentMediaItem = PlaybackRequest.create(mediaType, lang, subsLabel, mediaCategory,
                ((PlayerController) player.getController()).getMediaTitle(),
                String.valueOf(((PlayerController) player.getController()).getVideoUrl()), artwork,
                String.valueOf(AppUtils.resolveUri(player, Uri.parse(path))), playing.episodeNumber, playing.seasonId,
                playing.episodeId, playing.episodeImage, playing.episodeName, playing.seasonNumber, playing.episodePosition,
                playing.episodeTmdb, playing.premium, ((PlayerController) player.getController()).linkType.c,
                ((PlayerController) player.getController()).getImdbId(),
                ((PlayerController) player.getController()).getPosterPath(),
                ((PlayerController) player.getController()).skipIntroFlag.c,
                ((PlayerController) player.getController()).skipIntroStart.c,
                ((PlayerController) player.getController()).getImdbId(), playing.serieName, playing.voteAverage,
                ((PlayerController) player.getController()).getStreamReferer(),
                ((PlayerController) player.getController()).getStreamUserAgent(),
                ((PlayerController) player.getController()).streamDrm.c));
        ((PlayerController) player.getController()).clearSubtitleState();
        ((PlayerController) player.getController()).setSubtitleLabel(label);
    }
}
