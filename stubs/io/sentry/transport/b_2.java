package io.sentry.transport;

/**
 * Stands in for Sentry's async HTTP transport under its obfuscated name: b_3 is its envelope
 * sender, and b_3.a(sender, result, hint) hands the result of a send to the hint that waits for it.
 */
public final class b_2 {

    public static final class b_3 {

        public static void a(b_3 sender, n_2 result, io.sentry.hints.i_2 hint) {
            hint.b(result.a());
        }
    }
}
