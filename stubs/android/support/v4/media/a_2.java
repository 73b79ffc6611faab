package android.support.v4.media;

/**
 * Stand-in for an R8 outline class (shared code sequences the shrinker pulled out of many
 * classes). Only the outline that this build calls is here.
 */
public final class a_2 {

    /** Integer step with wrap-around: (value + add - sub) modulo mod. */
    public static int a(int value, int add, int sub, int mod) {
        return (value + add - sub) % mod;
    }
}
