package io.sentry;

import java.io.File;

/**
 * Stands in for Sentry's cached-envelope sender under its obfuscated name. d(sender, file, hint)
 * would send an envelope file; with no DSN Sentry sends nothing, so the file stays cached and the
 * hint is told not to retry.
 */
public final class e1_2 {

    public static void d(e1_2 sender, File file, io.sentry.hints.f_2 hint) {
        if (hint != null) {
            hint.c(false);
        }
    }
}
