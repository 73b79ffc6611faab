package playbackcontrol;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import binders.PlayerBinder;
import playback.AdsManager;
import playback.PlaybackRequest;
import playback.PlaybackSession;
import playerstate.PlayerState;
import sources.StreamSource;
import sources.SubtitleSource;

/**
 * Steps the playback of the player screen. The screen wires it in initPlayer (session, media,
 * sources, ads manager) and moves it to INITIALIZE to (re)start the item; stage is the part that
 * plays now (an ad, the web player), null while the content itself plays.
 */
public final class PlaybackController {

    /** A part of the playback that takes the screen, entered again when the screen resumes. */
    public interface Stage {
        void enter(PlaybackController controller);
    }

    public Stage stage;
    public PlaybackRequest media;
    public PlaybackSession session;
    public StreamSource streamSource;
    public SubtitleSource subtitleSource;
    public PlayerBinder binder;
    public AdsManager adsManager;
    public Lifecycle lifecycle;
    /** True when the screen comes back to a playback already started. */
    public boolean resumed;
    public PlayerState state;

    /**
     * INITIALIZE: the content plays (no stage); a player without an item gets the media's source
     * and is prepared, the kept resume position is sought, and playback starts.
     */
    public void moveTo(PlayerState newState) {
        state = newState;
        if (newState == PlayerState.INITIALIZE) {
            stage = null;
            final Player player = session.player;
            if (player.getCurrentMediaItem() == null && media != null && media.mediaSource != null) {
                session.player.H(media.mediaSource, true);
                session.player.e();
            }
            if (session.resumePosition != C.TIME_UNSET) {
                player.j(session.resumePosition);
            }
            player.M(true);
            resumed = true;
        }
    }
}
