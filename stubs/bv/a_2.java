package bv;

import android.util.Log;

/**
 * Stands in for Timber under its obfuscated name: tagged log lines, written to android.util.Log
 * as Timber's debug tree does.
 */
public final class a_2 {

    /** Timber.Forest: the untagged tree (lines go under the tag "App"); f is i(message, args). */
    public static final b_2 a = new b_2("App");

    private a_2() {
    }

    /** Timber.tag: a tree that logs under the given tag. */
    public static b_2 a(String tag) {
        return new b_2(tag);
    }

    /** Timber's Tree: b is d(message, args), a is e(throwable), d is w(throwable). */
    public static class b_2 {
        private final String tag;

        b_2(String tag) {
            this.tag = tag;
        }

        public void b(String message, Object... args) {
            Log.d(tag, args.length == 0 ? message : String.format(message, args));
        }

        public void f(String message, Object... args) {
            Log.i(tag, args.length == 0 ? message : String.format(message, args));
        }

        public void a(Throwable t) {
            Log.e(tag, Log.getStackTraceString(t));
        }

        public void d(Throwable t) {
            Log.w(tag, Log.getStackTraceString(t));
        }
    }
}
