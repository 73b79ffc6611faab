package com.applovin.exoplayer2.d;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the DRM session listener of AppLovin's copy of ExoPlayer under its obfuscated
 * name. a_2 is its event dispatcher: a(), b(), c() post the DRM events (keys loaded, session
 * acquired, released) to its listeners; AppLovin plays no DRM content here and the listener
 * type has no calls of its own, so the posts reach no one. e(dispatcher, listener) adds one.
 */
public interface g_2 {

    final class a_2 {
        public final CopyOnWriteArrayList<g_2> listeners = new CopyOnWriteArrayList<>();
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public static void e(a_2 dispatcher, g_2 listener) {
            dispatcher.listeners.add(listener);
        }
    }
}
