package yu;

import retrofit2.Retrofit;

/**
 * Stand-in for the shrunk name of retrofit2.Retrofit: holds a real one in {@link #retrofit};
 * {@link #b(Class)} is create. {@link b_2} is its Builder.
 */
public final class a0_2 {
    public final Retrofit retrofit;

    public a0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /** retrofit2.Retrofit.Builder: field b is the client, d() is build. */
    public static final class b_2 {
        final Retrofit.Builder builder;
        public rp.b0_2 b;

        /** A builder that starts from the base URL, converters and client of {@code retrofit}. */
        public b_2(a0_2 retrofit) {
            this.builder = retrofit.retrofit.newBuilder();
        }

        public final a0_2 d() {
            if (b != null) {
                builder.client(b.client);
            }
            return new a0_2(builder.build());
        }
    }
}
