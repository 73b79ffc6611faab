package rp;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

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

    /**
     * okhttp3.OkHttpClient.Builder: a(interceptor) is addInterceptor, b(interceptor)
     * addNetworkInterceptor, c/d/e the connect, read and write timeouts; {@link #c} is the
     * builder's own list of interceptors.
     */
    public static final class a_2 {
        final OkHttpClient.Builder builder;
        public final ArrayList c;

        /** A builder that starts from the settings and interceptors of {@code client}. */
        public a_2(b0_2 client) {
            this.builder = client.client.newBuilder();
            this.c = (ArrayList) builder.interceptors();
        }

        public final a_2 b(Interceptor interceptor) {
            builder.addNetworkInterceptor(interceptor);
            return this;
        }

        public final a_2 c(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public final a_2 d(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public final a_2 e(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public final a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }
    }
}
