package androidx.recyclerview.widget;

import java.util.List;

/**
 * Stand-in for an R8 outline class (shared code sequences the shrinker pulled out of many
 * classes). Only the outlines that this build calls are here.
 */
public final class g_2 {

    /** Appends the text to the builder and returns the builder's whole text. */
    public static String f(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /**
     * One step of a loop that copies labels into a list: adds the label and returns the next index
     * (index plus step).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int c(String label, List list, String same, int index, int step) {
        list.add(label);
        return index + step;
    }
}
