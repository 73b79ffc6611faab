package logging;

import android.util.Log;

/**
 * The app's logger, in the manner of Timber's debug tree: {@link #log} formats its message with
 * the given arguments and writes it to android.util.Log under the app's tag.
 */
public final class AppLogger {

    public static final AppLogger logger = new AppLogger("EasyPlex");
    // The same logger under the other names the callers read.
    public static final AppLogger instance = logger;
    public static final AppLogger tree = logger;
    public static final AppLogger INSTANCE = logger;
    /** The same logger, under the name the settings' reset logs with. */
    public static final AppLogger root = logger;

    private final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    /** A logger that writes under the given tag. */
    public static AppLogger tag(String tag) {
        return new AppLogger(tag);
    }

    /** Writes an info line. */
    public void i(String message) {
        Log.i(tag, message);
    }

    /** Writes an error line, formatted with the given arguments as in {@link #log}. */
    public void e(String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }

    /** Writes a debug line, formatted with the arguments. */
    public void debug(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    /** Writes an error line, formatted with the arguments. */
    public void error(String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }
}
