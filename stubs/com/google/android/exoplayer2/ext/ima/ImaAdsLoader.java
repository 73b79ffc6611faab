package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * Stand-in for ExoPlayer's IMA ads loader (ExoPlayer and the IMA SDK are not served), under the
 * shrunk member names the app calls: i(player) attaches it to a player and h() releases it. It
 * requests no ads, so the player never enters an ad break.
 */
public final class ImaAdsLoader implements AdsLoader {
    public final Context context;
    public final ImaUtil.Configuration configuration;
    public final ImaUtil.ImaFactory imaFactory;
    /** The player it is attached to; null once released. */
    public Player player;

    public ImaAdsLoader(Context context, ImaUtil.Configuration configuration, ImaUtil.ImaFactory imaFactory) {
        this.context = context;
        this.configuration = configuration;
        this.imaFactory = imaFactory;
    }

    /** Attaches the loader to the player that plays the ads' content. */
    public void i(Player player) {
        this.player = player;
    }

    /** Releases the loader: it lets go of its player. */
    public void h() {
        this.player = null;
    }

    /**
     * Collects a loader's settings, under their shrunk names: a the context, b the event
     * listener, c the preload time-out, d and e the VAST and media load time-outs (-1: unset),
     * f the background colour, g skip-button focus, h debug mode, i the factory.
     */
    public static final class Builder {
        public final Context a;
        public AdEvent.AdEventListener b;
        public long c = -1;
        public int d = -1;
        public int e = -1;
        public int f = -1;
        public boolean g;
        public boolean h;
        public ImaUtil.ImaFactory i = new ImaUtil.ImaFactory();

        public Builder(Context context) {
            this.a = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
    }
}
