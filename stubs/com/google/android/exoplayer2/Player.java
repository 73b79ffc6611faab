package com.google.android.exoplayer2;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Player (ExoPlayer is not served), under the shrunk member names that
 * the player screen and its controller call: f() is the playback state, j(long) seeks in the
 * current item, b0() is the current item index, M(boolean) sets play-when-ready, v() tells
 * whether it is playing, d() gives the playback parameters.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int f();

    void j(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    int b0();

    long getDuration();

    long getCurrentPosition();

    /**
     * getBufferedPosition under its shrunk name. The stand-in loads nothing ahead, so what is
     * buffered ends at the current position.
     */
    default long a0() {
        return getCurrentPosition();
    }

    void stop();

    void M(boolean playWhenReady);

    boolean v();

    PlaybackParameters d();

    /** Sets the speed that d() reports from now on. */
    void setPlaybackSpeed(float speed);

    Tracks getCurrentTracks();

    TrackSelectionParameters getTrackSelectionParameters();

    /** Replaces the track choices (overrides, disabled track types) that the player uses. */
    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    MediaItem getCurrentMediaItem();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** The available commands; the stand-in names the type only. */
    final class Commands {
    }

    /** A position report of a discontinuity: item index and position. */
    final class PositionInfo {
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    /** The events of one onEvents call; the stand-in names the type only. */
    final class Events {
    }

    /**
     * Player events under the shrunk names the controller overrides. The stand-in player reports
     * M(state, playWhenReady) on every state or play-when-ready change, W on a seek,
     * K when the media item changes, onTimelineChanged when a source is set and J on an error.
     */
    interface Listener {
        default void onTimelineChanged(Timeline timeline, int reason) { }
        default void C(MediaMetadata mediaMetadata) { }
        default void D(boolean isLoading) { }
        default void I(PlaybackException error) { }
        default void J(PlaybackException error) { }
        default void K(int reason, MediaItem mediaItem) { }
        default void onAudioAttributesChanged(AudioAttributes audioAttributes) { }
        default void M(int playbackState, boolean playWhenReady) { }
        default void Q(boolean b) { }
        default void R(int n) { }
        default void onAvailableCommandsChanged(Commands commands) { }
        default void T(int n) { }
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) { }
        default void W(int reason, PositionInfo oldPosition, PositionInfo newPosition) { }
        default void Y() { }
        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) { }
        default void a(boolean b) { }
        default void onSurfaceSizeChanged(int width, int height) { }
        default void b0(int n) { }
        default void onTracksChanged(Tracks tracks) { }
        default void d0(boolean isPlaying) { }
        default void onVideoSizeChanged(VideoSize videoSize) { }
        default void f0(int n, boolean b) { }
        default void onEvents(Player player, Events events) { }
        default void h0(int n) { }
        default void onMetadata(Metadata metadata) { }
        default void onCues(List<Cue> cues) { }
        default void onCues(CueGroup cueGroup) { }
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }
        default void y(boolean b) { }
    }
}
