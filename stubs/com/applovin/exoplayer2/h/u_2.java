package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

/**
 * Stands in for the bundled extractors adapter of AppLovin's copy of ExoPlayer under its
 * obfuscated name: a progressive extractor over the extractors of a factory; a_2.b makes one.
 */
public final class u_2 implements s_2 {

    public final l_2 extractorsFactory;

    public u_2(l_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public static final class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return new u_2(extractorsFactory);
        }
    }
}
