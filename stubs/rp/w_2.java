package rp;

import okhttp3.Headers;

/** Stand-in for the shrunk name of okhttp3.Headers: holds the real headers; d() is newBuilder(). */
public final class w_2 {
    public final Headers headers;

    public w_2(Headers headers) {
        this.headers = headers;
    }

    public a_2 d() {
        return new a_2(headers.newBuilder());
    }

    /** okhttp3.Headers.Builder: c() is build(). */
    public static final class a_2 {
        final Headers.Builder builder;

        a_2(Headers.Builder builder) {
            this.builder = builder;
        }

        public w_2 c() {
            return new w_2(builder.build());
        }
    }
}
