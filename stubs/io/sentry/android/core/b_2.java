package io.sentry.android.core;

/**
 * Stands in for a Sentry Android callback under its obfuscated name (Sentry sends nothing here):
 * a.a is the integration whose e flushes, which here only counts.
 */
public class b_2 {

    public static class c_2 {
        public int b;

        public void e() {
            b++;
        }
    }

    public static class d_2 {
        public final c_2 a = new c_2();
    }

    public final d_2 a = new d_2();
}
