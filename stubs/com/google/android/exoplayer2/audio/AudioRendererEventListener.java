package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Stand-in for ExoPlayer's AudioRendererEventListener (ExoPlayer is not served). Under the
 * shrinker's names: t(counters) is "audio disabled", d(name) "decoder released". The
 * EventDispatcher keeps the handler (a) and the listener (b, null when none) that events go to.
 */
public interface AudioRendererEventListener {

    default void t(DecoderCounters counters) {
    }

    default void d(String decoderName) {
    }

    final class EventDispatcher {
        public final Handler a;
        public final AudioRendererEventListener b;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            this.a = listener != null ? handler : null;
            this.b = listener;
        }
    }
}
