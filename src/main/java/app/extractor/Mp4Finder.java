/*
 * Returns the first quoted file value ending in mp4, escapes kept, or null when the text has none.
 */
package app.extractor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mp4Finder {
    public static String findMp4(String data) {
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE).matcher(data);
        String url = matcher.find() ? matcher.group(1) : null;
        return url;
    }
}
