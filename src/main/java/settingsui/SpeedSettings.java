package settingsui;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * The playback speed settings of the player screen: the player whose speed is set and the
 * context its titles come from; the screen wires both in initPlayer.
 */
public final class SpeedSettings {
    public ExoPlayer player;
    public Context context;

    /** One entry of the speed list. */
    public static final class SpeedOption {
    }
}
