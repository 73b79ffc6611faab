package rp;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the shrunk name of okhttp3.OkHttpClient: holds a real one in {@link #client}.
 * {@link a_2} is its Builder.
 */
public final class b0_2 {
    public final OkHttpClient client;

    public b0_2(OkHttpClient client) {
        this.client = client;
    }

    /** Builds the client that the builder describes. */
    public b0_2(a_2 builder) {
        this(builder.builder.build());
    }

    /** okhttp3.OkHttpClient.Builder: a(interceptor) is addInterceptor. */
    public static final class a_2 {
        final OkHttpClient.Builder builder;

        /** A builder that starts from the settings and interceptors of {@code client}. */
        public a_2(b0_2 client) {
            this.builder = client.client.newBuilder();
        }

        public final a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }
    }
}
