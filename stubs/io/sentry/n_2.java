package io.sentry;

import java.io.File;

/**
 * Stands in for Sentry's envelope sender under its obfuscated name. Field e is its logger.
 * d(sender, file, hint) would send a cached envelope file; with no DSN Sentry sends nothing, so
 * the stand-in leaves the file where it is.
 */
public final class n_2 {

    public final n2_2.Logger e;

    public n_2(n2_2 options) {
        this.e = options.getLogger();
    }

    public static void d(n_2 sender, File file, Object hint) {
        // Nothing is sent without a DSN: the envelope stays cached.
    }
}
