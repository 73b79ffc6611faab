package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer (not served): holds its media source and listeners and steps through
 * its states (idle, buffering, ready, ended) when prepared and played, with a position from its
 * own clock (SystemClock.uptimeMillis, which Robolectric drives). It decodes nothing: a source
 * is ready as soon as it is prepared, and its duration is unknown (C.TIME_UNSET) unless the
 * source's item names one. H(source, resetPosition) sets the source, e() prepares.
 */
public interface ExoPlayer extends Player {

    void H(MediaSource mediaSource, boolean resetPosition);

    void e();

    void release();

    /** Builds a stand-in player. */
    final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new Impl();
        }
    }

    /** The stand-in player itself. */
    final class Impl extends BasePlayer implements ExoPlayer {
        public final List<Listener> listeners = new ArrayList<>();
        public MediaSource source;
        public int state = STATE_IDLE;
        public boolean playWhenReady;
        /** Position at the last start, seek or pause, and the clock time it was taken. */
        public long basePositionMs;
        public long baseClockMs;
        public boolean released;
        /** The track choices last set; none at first. */
        public TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;

        private boolean clockRunning() {
            return state == STATE_READY && playWhenReady;
        }

        @Override
        public long getCurrentPosition() {
            long position = basePositionMs;
            if (clockRunning()) {
                position += SystemClock.uptimeMillis() - baseClockMs;
            }
            long duration = getDuration();
            return duration != C.TIME_UNSET ? Math.min(position, duration) : position;
        }

        @Override
        public long getDuration() {
            return source == null ? C.TIME_UNSET : source.getMediaItem().durationMs;
        }

        private void setState(int newState, boolean newPlayWhenReady) {
            basePositionMs = getCurrentPosition();
            baseClockMs = SystemClock.uptimeMillis();
            boolean changed = newState != state || newPlayWhenReady != playWhenReady;
            // Read from the fields: v() would check for the end again and step here once more.
            boolean wasPlaying = clockRunning();
            state = newState;
            playWhenReady = newPlayWhenReady;
            if (changed) {
                for (Listener l : new ArrayList<>(listeners)) {
                    l.M(state, playWhenReady);
                }
            }
            if (wasPlaying != clockRunning()) {
                for (Listener l : new ArrayList<>(listeners)) {
                    l.d0(clockRunning());
                }
            }
        }

        @Override
        public void H(MediaSource mediaSource, boolean resetPosition) {
            source = mediaSource;
            if (resetPosition) {
                basePositionMs = 0L;
            }
            baseClockMs = SystemClock.uptimeMillis();
            for (Listener l : new ArrayList<>(listeners)) {
                l.onTimelineChanged(new Timeline(), 0);
                l.K(0, mediaSource == null ? null : mediaSource.getMediaItem());
            }
        }

        /** Without a source there is nothing to load, so the player stays idle. */
        @Override
        public void e() {
            if (source != null && !released) {
                setState(STATE_BUFFERING, playWhenReady);
                setState(STATE_READY, playWhenReady);
            }
        }

        @Override
        public void stop() {
            setState(STATE_IDLE, playWhenReady);
        }

        @Override
        public void release() {
            stop();
            released = true;
            listeners.clear();
        }

        @Override
        public int f() {
            if (state == STATE_READY && getDuration() != C.TIME_UNSET && getCurrentPosition() >= getDuration()) {
                setState(STATE_ENDED, playWhenReady);
            }
            return state;
        }

        @Override
        public void seekTo(int mediaItemIndex, long positionMs) {
            PositionInfo old = new PositionInfo(0, getCurrentPosition());
            basePositionMs = Math.max(0L, positionMs);
            baseClockMs = SystemClock.uptimeMillis();
            if (state == STATE_ENDED) {
                state = STATE_READY;
            }
            for (Listener l : new ArrayList<>(listeners)) {
                l.W(1, old, new PositionInfo(0, basePositionMs));
            }
        }

        @Override
        public int b0() {
            return 0;
        }

        @Override
        public void M(boolean playWhenReady) {
            setState(state, playWhenReady);
        }

        @Override
        public boolean v() {
            return f() == STATE_READY && playWhenReady;
        }

        @Override
        public PlaybackParameters d() {
            return new PlaybackParameters(playbackSpeed);
        }

        /** The speed that d() reports; the clock itself does not change pace. */
        private float playbackSpeed = 1f;

        @Override
        public void setPlaybackSpeed(float speed) {
            playbackSpeed = speed;
        }

        @Override
        public Tracks getCurrentTracks() {
            return Tracks.EMPTY;
        }

        @Override
        public TrackSelectionParameters getTrackSelectionParameters() {
            return trackSelectionParameters;
        }

        @Override
        public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
            trackSelectionParameters = parameters;
        }

        @Override
        public MediaItem getCurrentMediaItem() {
            return source == null ? null : source.getMediaItem();
        }

        @Override
        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }
    }
}
