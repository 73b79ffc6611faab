package io.sentry;

import java.io.Reader;

/** Stands in for Sentry's JsonObjectReader under its obfuscated name: a JSON reader of Sentry's payloads. */
public final class l0_2 extends io.sentry.vendor.gson.stream.a_2 {

    public l0_2(Reader in) {
        super(in);
    }

    /** Reads the next value as a string, or null for a JSON null. */
    public String p() throws java.io.IOException {
        if (peek() == io.sentry.vendor.gson.stream.JsonToken.NULL) {
            nextNull();
            return null;
        }
        return nextString();
    }
}
