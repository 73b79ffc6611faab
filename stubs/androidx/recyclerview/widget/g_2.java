package androidx.recyclerview.widget;

/**
 * Stand-in for an R8 outline class (shared code sequences the shrinker pulled out of many
 * classes). Only the outline that this build calls is here.
 */
public final class g_2 {

    /** Appends the text to the builder and returns the builder's whole text. */
    public static String f(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
