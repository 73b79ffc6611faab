package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Stand-in for ExoPlayer's analytics listener (ExoPlayer is not served): its event time and the
 * events the app's dispatchers send, under the shrinker's names. Every event has an empty
 * default, as in ExoPlayer, so a listener takes only those it wants.
 */
public interface AnalyticsListener {

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void A() {
    }

    default void C(EventTime eventTime, Format format) {
    }

    default void F0() {
    }

    default void G0(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    default void J() {
    }

    default void M() {
    }

    default void P(EventTime eventTime, DecoderCounters counters) {
    }

    default void Q(EventTime eventTime) {
    }

    default void Q0(EventTime eventTime, String decoderName) {
    }

    default void S0() {
    }

    default void U(EventTime eventTime, PlaybackException error) {
    }

    default void b0(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    default void f0(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void h0() {
    }

    default void l0() {
    }

    default void n(EventTime eventTime) {
    }

    default void n0(EventTime eventTime, String decoderName) {
    }

    default void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    default void r0(EventTime eventTime, Exception error) {
    }

    default void s(int kind, EventTime eventTime) {
    }

    /** onPlayerReleased under its shrunk name. */
    default void u(EventTime eventTime) {
    }
}
