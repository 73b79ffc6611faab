package api;

import interceptor.InterceptorRef;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.AdConfigProvider;

/**
 * Builds the {@link ApiService}. The server's address is the system property {@link #BASE_URL};
 * without it, a server on this machine. The token manager's token, when there is one, goes on
 * every request as {@code Authorization: Bearer <token>}.
 * <p>The dependency graph's providers start from {@link #httpClient} and {@link #retrofit}, built
 * once, when this class is first used, from the base URL of that moment. The shared
 * {@link #clientBuilder} and the Retrofit builders below start from them too: a provider adds
 * {@link #interceptor} to the shared builder once, sets the client on a Retrofit builder and
 * stores the result in {@link #retrofit}. {@link #plainBuilder} and {@link #defaultBuilder} are
 * one builder under two names.
 */
public final class ApiHolder {

    public static final String BASE_URL = "api.url";

    public static String baseUrl() {
        return System.getProperty(BASE_URL, "http://127.0.0.1:8000/api/");
    }

    public static rp.b0_2 httpClient = new rp.b0_2(new OkHttpClient());
    public static yu.a0_2 retrofit = new yu.a0_2(retrofit(httpClient.client));
    public static final yu.a0_2 baseRetrofit = retrofit;
    public static final rp.b0_2.a_2 clientBuilder = new rp.b0_2.a_2(httpClient);
    public static final InterceptorRef interceptor = new InterceptorRef();
    public static final yu.a0_2.b_2 plainBuilder = new yu.a0_2.b_2(retrofit);
    public static final yu.a0_2.b_2 defaultBuilder = plainBuilder;
    public static final yu.a0_2.b_2 headerBuilder = new yu.a0_2.b_2(retrofit);

    public static ApiService createApi() {
        return createApi(null);
    }

    public static ApiService createApi(AdConfigProvider tokenManager) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AdConfigInterceptor(tokenManager)).build();
        return retrofit(client).create(ApiService.class);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(baseUrl()).client(client)
                .addConverterFactory(rp.a0_2.CONVERTER)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
