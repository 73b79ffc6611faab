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

    /** Reads the next value whatever it is: a map, a list, a string, a number, a boolean or null. */
    public Object J() throws java.io.IOException {
        switch (peek()) {
            case BEGIN_OBJECT: {
                java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
                beginObject();
                while (hasNext()) {
                    map.put(nextName(), J());
                }
                endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                java.util.List<Object> list = new java.util.ArrayList<>();
                beginArray();
                while (hasNext()) {
                    list.add(J());
                }
                endArray();
                return list;
            }
            case NUMBER:
                return nextDouble();
            case BOOLEAN:
                return nextBoolean();
            case NULL:
                nextNull();
                return null;
            default:
                return nextString();
        }
    }
}
