/*
 * Runnable that does one of two jobs, fixed by which constructor created it. The observer
 * constructor reloads playback with the subtitle at a fixed .vtt path, reusing episode and season
 * details from the controller's current PlaybackRequest, then clears the subtitle state and sets
 * the label. The listener-set constructor makes run forward its set, flag and event to
 * ListenerSet's static method.
 */
package app.player.callbacks;

import android.net.Uri;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import subtitles.SubtitleFile;
import utils.AppUtils;
import app.player.PlayerController;
import playback.PlaybackRequest;

public final class SubtitleSelectTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the subtitle reload and 1 for the listener forward; run
     * treats any value other than 0 as the forward.
     */
    public final int mode;
    /**
     * Holds an observer in mode 0 and a listener set in mode 1; payload likewise holds a subtitle
     * list or an event, so each must match its mode.
     */
    public final Object target;
    public final int index;
    public final Object payload;

    public SubtitleSelectTask(CopyOnWriteArraySet listeners, int eventFlag, ListenerSet.Event event) {
        this.mode = 1;
        this.target = listeners;
        this.index = eventFlag;
        this.payload = event;
    }

    public SubtitleSelectTask(SubtitleListObserver subtitleListObserver, List list2, int i2) {
        this.mode = 0;
        this.target = subtitleListObserver;
        this.payload = list2;
        this.index = i2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SubtitleListObserver subtitleListObserver = (SubtitleListObserver) this.target;
                List list = (List) this.payload;
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleListObserver.player;
                String subtitlePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.vtt";
                // A position outside the list throws IndexOutOfBoundsException before any state
                // changes.
                String subtitleName = ((SubtitleFile) list.get(this.index)).getName();
                String mediaId = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId();
                String premiumFlag = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPremiumFlag();
                String mediaType = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaType();
                String posterPath = String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterPath());
                // The controller's stream info must be set here; if it is null, reading its fields
                // below throws NullPointerException and playback is not restarted.
                PlaybackRequest playing = ((PlayerController) easyPlexMainPlayer.getPlayerController()).streamInfo;
                // Rebuilds the current media item from the controller's state with the new
                // subtitle URI. The subtitle name goes in the second slot, and the episode and
                // season slots keep the request playing.
                easyPlexMainPlayer.currentMediaItem = PlaybackRequest.create(mediaId, subtitleName, mediaType, premiumFlag,
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).getTitle(),
                        String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getVideoUrl()),
                        posterPath, String.valueOf(AppUtils.resolveUri(easyPlexMainPlayer, Uri.parse(subtitlePath))),
                        playing.episodeNumber, playing.seasonId, playing.episodeId, playing.episodeImage, playing.episodeName,
                        playing.seasonNumber, playing.episodePosition, playing.episodeTmdb, playing.premium,
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).linkType.c,
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).getExternalId(),
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterPath(),
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).skipIntroFlag.c,
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).skipIntroStart.c,
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).getExternalSubtitle(), playing.serieName, playing.voteAverage,
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamReferer(),
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamUserAgent(),
                        ((PlayerController) easyPlexMainPlayer.getPlayerController()).streamDrm.c);
                // As in SrtSubtitleTask, clearing and relabelling follow the restart, and the name
                // was read from the list before the request was built.
                easyPlexMainPlayer.restartPlayback(easyPlexMainPlayer.currentMediaItem);
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).clearSubtitleState();
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).setSubtitleLabel(subtitleName);
                return;
            }
            default:
                // Passes the stored set, flag and event on unchanged.
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.payload);
                return;
        }
    }
}
