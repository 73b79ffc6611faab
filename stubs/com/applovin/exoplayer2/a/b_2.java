package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

/**
 * Stands in for the analytics listener of AppLovin's copy of ExoPlayer under its obfuscated
 * name; a_2 is its event time. Each event method is named as the collector's call that sends it
 * (see a_2) and has an empty default, so a listener takes only the events it wants.
 */
public interface b_2 {

    /** When an event happened: the clock time in milliseconds. */
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void G(a_2 eventTime, e_2 value) {
    }

    default void V(a_2 eventTime, ac_2 value) {
    }

    default void M(an_2 player, m_2 flags) {
    }

    default void v(a_2 eventTime, o_2 videoSize) {
    }

    default void x(a_2 eventTime, Exception error) {
    }

    default void u(a_2 eventTime, an_2.a_2 commands) {
    }

    default void s(a_2 eventTime, e_2 value) {
    }

    default void T(a_2 eventTime, Exception error) {
    }

    default void c0(a_2 eventTime) {
    }

    default void f0(a_2 eventTime, int reason, an_2.e_2 oldPosition, an_2.e_2 newPosition) {
    }

    default void l(a_2 eventTime, v_2 format, h_2 evaluation) {
    }
}
