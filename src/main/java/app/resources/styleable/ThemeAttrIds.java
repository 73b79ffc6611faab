/*
 * Holds one public constant array of five fixed integer ids, listed in a set order.
 */
package app.resources.styleable;

/** Style resources */
public final class ThemeAttrIds {

  public static final int[] themeAttrs = new int[]{
          16843071,
          16843072,
          2130969340,
          2130969341,
          2130969746
  };
}
