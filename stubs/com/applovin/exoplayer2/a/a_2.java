package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

/**
 * Stands in for the analytics collector of AppLovin's copy of ExoPlayer under its obfuscated
 * name: each static call is one of its event lambdas and hands the event to the listener's
 * method of the same name. M is the call after an iteration, with the player and the flags.
 */
public final class a_2 {

    public static void G(b_2.a_2 eventTime, e_2 value, b_2 listener) {
        listener.G(eventTime, value);
    }

    public static void V(b_2.a_2 eventTime, ac_2 value, b_2 listener) {
        listener.V(eventTime, value);
    }

    public static void M(a_2 collector, an_2 player, b_2 listener, m_2 flags) {
        listener.M(player, flags);
    }

    public static void v(b_2.a_2 eventTime, o_2 videoSize, b_2 listener) {
        listener.v(eventTime, videoSize);
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.x(eventTime, error);
    }

    public static void u(b_2.a_2 eventTime, an_2.a_2 commands, b_2 listener) {
        listener.u(eventTime, commands);
    }

    public static void s(b_2.a_2 eventTime, e_2 value, b_2 listener) {
        listener.s(eventTime, value);
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.T(eventTime, error);
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
        listener.c0(eventTime);
    }

    public static void f0(b_2.a_2 eventTime, int reason, an_2.e_2 oldPosition, an_2.e_2 newPosition, b_2 listener) {
        listener.f0(eventTime, reason, oldPosition, newPosition);
    }

    public static void l(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
        listener.l(eventTime, format, evaluation);
    }
}
