package app.threads;

import cd.j_2;

/**
 * Stand-in for Glide's BitmapTransitionOptions.withCrossFade() under the name the episode rows
 * import: main() is the cross-fade that their image chain passes.
 */
public final class ThreadSchedulers {
    public static j_2 main() {
        return j_2.c();
    }
}
