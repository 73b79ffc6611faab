package com.applovin.exoplayer2.l;

/**
 * Stands in for the ListenerSet of AppLovin's copy of ExoPlayer under its obfuscated name, with
 * its event types: a_2 is an event sent to one listener, b_2 the call after an iteration, with
 * the flags of the events sent in it.
 */
public final class p_2<T> {

    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
