package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for the Player interface of AppLovin's copy of ExoPlayer under its obfuscated name.
 * a_2 is its available commands and e_2 a playback position, each rebuilt from the Bundle it
 * was written to (b(bundle)); b_2 is a listener whose b() is told of the event.
 */
public interface an_2 {

    final class a_2 implements g_2 {
        public final Bundle values;

        public a_2(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        public static an_2.a_2 b(Bundle bundle) {
            return new an_2.a_2(bundle);
        }
    }

    interface b_2 {
        void b();
    }

    final class e_2 implements g_2 {
        public final Bundle values;

        public e_2(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        public static e_2 b(Bundle bundle) {
            return new e_2(bundle);
        }
    }
}
