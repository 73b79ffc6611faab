/*
 * Holds two public constant arrays of fixed integer ids, three in the first and two in the second,
 * kept in a set order.
 */
package app.ads;

/** Style resources */
public final class StyleableIds {

    public static final int[] attrsFirst = new int[]{
            2130969330,
            2130969331,
            2130969332
    };

    public static final int[] attrsSecond = new int[]{
            2130970183,
            2130970191
    };
}
