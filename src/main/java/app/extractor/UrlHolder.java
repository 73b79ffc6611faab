/*
 * Holds the last URL chosen by M3u8Callback in one static field.
 */
package app.extractor;

public final class UrlHolder {

    public static String url;
}
