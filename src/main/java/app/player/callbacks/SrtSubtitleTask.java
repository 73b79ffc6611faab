/*
 * Reloads the current playback with a subtitle file at a fixed path, then updates the subtitle
 * label. PlayerDialogClickListener posts it to the main thread with a delay after a subtitle
 * download starts. It builds a new PlaybackRequest from the player controller's current values
 * plus the resolved subtitle URI, stores it as the player's current media item and restarts
 * playback with it. Only then does it clear the old subtitle state and set the label to the chosen
 * subtitle's name.
 */
package app.player.callbacks;

import android.net.Uri;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import subtitles.SubtitleFile;
import utils.AppUtils;
import app.player.PlayerController;
import playback.PlaybackRequest;

public final class SrtSubtitleTask implements Runnable {
    public final SubtitleListObserver holder;
    public final List<SubtitleFile> list;
    /**
     * Index into list of the chosen subtitle; that entry's name becomes the label.
     */
    public final int position;

    public SrtSubtitleTask(SubtitleListObserver subtitleDownloadHolder, List<SubtitleFile> list2, int i2) {
        this.holder = subtitleDownloadHolder;
        this.list = list2;
        this.position = i2;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.holder.player;
        String str = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
        // The name is taken now and applied as the label after the restart; a position outside the
        // list throws IndexOutOfBoundsException.
        String subtitleName = this.list.get(this.position).getName();
        String mediaId = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId();
        String mediaName = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaName();
        String premiumFlag = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPremiumFlag();
        String mediaType = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaType();
        String posterPath = String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterPath());
        // Every argument except the subtitle URI comes from the controller's current state, so the
        // restarted item otherwise matches what is playing. The episode number goes through
        // Integer.parseInt, so a value such as "S1" or null throws NumberFormatException and
        // playback is not restarted.
        easyPlexMainPlayer.currentMediaItem = PlaybackRequest.create(mediaId, mediaName, mediaType, premiumFlag,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getTitle(),
                String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getVideoUrl()), posterPath,
                String.valueOf(AppUtils.resolveUri(easyPlexMainPlayer, Uri.parse(str))),
                Integer.parseInt(((PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeNumber()), null,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getSeasonId(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeName(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeId(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeName(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).episodePosition.c,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getSeasonId(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).mediaPremium.c,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).linkType.c,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getExternalId(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterPath(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).skipIntroFlag.c,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).skipIntroStart.c,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getExternalSubtitle(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getSerieName(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).voteAverage.c,
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamReferer(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamUserAgent(),
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).streamDrm.c);
        // The controller's subtitle state is cleared and relabelled only after the new item has
        // been handed to restartPlayback.
        easyPlexMainPlayer.restartPlayback(easyPlexMainPlayer.currentMediaItem);
        ((PlayerController) easyPlexMainPlayer.getPlayerController()).clearSubtitleState();
        ((PlayerController) easyPlexMainPlayer.getPlayerController()).setSubtitleLabel(subtitleName);
    }
}
