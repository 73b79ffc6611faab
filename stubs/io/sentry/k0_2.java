package io.sentry;

import java.io.IOException;

/**
 * Stands in for Sentry's JSON object deserializer under its obfuscated name: b_2 reads the next
 * value of the object being read (f()).
 */
public final class k0_2 {

    public interface b_2 {
        Object f() throws IOException;
    }
}
