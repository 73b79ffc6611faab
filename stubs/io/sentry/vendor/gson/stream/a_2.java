package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Reader;

/**
 * Stands in for Sentry's copy of Gson's JsonReader under its obfuscated name, on the real one:
 * u() reads the next value as an int, r() as a long, v() as a double.
 */
public class a_2 extends JsonReader {

    public a_2(Reader in) {
        super(in);
    }

    public Number u() throws IOException {
        return nextInt();
    }

    public Number r() throws IOException {
        return nextLong();
    }

    public Number v() throws IOException {
        return nextDouble();
    }
}
