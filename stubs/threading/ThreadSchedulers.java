package threading;

import cd.j_2;

/**
 * Stand-in for Glide's BitmapTransitionOptions.withCrossFade() under the name the account screens
 * import: transition() is the cross-fade of their image chains.
 */
public final class ThreadSchedulers {
    public static j_2 transition() {
        return j_2.c();
    }
}
