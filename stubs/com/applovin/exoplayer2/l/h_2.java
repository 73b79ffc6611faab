package com.applovin.exoplayer2.l;

/** Stands in for the Consumer of AppLovin's copy of ExoPlayer under its obfuscated name. */
public interface h_2<T> {

    void accept(T t);
}
