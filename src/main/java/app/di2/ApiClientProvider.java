/*
 * Provider whose kind picks what get builds. Kind 0 builds an ApiService whose HTTP client is
 * derived from the shared ApiHolder client, adding a HeaderInterceptor and 60-second limits. Kind
 * 1 returns a new GsonFactory, and any other kind a new PlayerController. Each call builds a fresh
 * object; nothing is cached here.
 */
package app.di2;

import app.player.PlayerController;
import com.vungle.warren.utility.d_2;
import api.ApiHolder;
import api.HeaderInterceptor;
import com.vungle.warren.GsonFactory;
import api.ApiService;

import java.util.concurrent.TimeUnit;

public final class ApiClientProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    @Override
    public final Object get() {
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                rp.b0_2 httpClient = ApiHolder.httpClient;
                httpClient.getClass();
                // The interceptor and timeouts are added to a builder created from
                // ApiHolder.httpClient, and the shared field is never reassigned here.
                rp.b0_2.a_2 httpClientBuilder = new rp.b0_2.a_2(httpClient);
                httpClientBuilder.a(new HeaderInterceptor(0));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The three calls each set a 60-second limit on the new client.
                httpClientBuilder.c(60L, timeUnit);
                httpClientBuilder.d(60L, timeUnit);
                httpClientBuilder.e(60L, timeUnit);
                rp.b0_2 httpClient2 = new rp.b0_2(httpClientBuilder);
                yu.a0_2 retrofit = ApiHolder.retrofit;
                retrofit.getClass();
                // The builder is made from ApiHolder.retrofit and given the new client through
                // field b. d then builds the instance, and b creates the ApiService from it.
                yu.a0_2.b_2 retrofitBuilder = new yu.a0_2.b_2(retrofit);
                retrofitBuilder.b = httpClient2;
                ApiService apiService = retrofitBuilder.d().b(ApiService.class);
                d_2.i(apiService);
                return apiService;
            case 1:
                appModule.getClass();
                return new GsonFactory();
            default:
                appModule.getClass();
                return new PlayerController();
        }
    }

    public ApiClientProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }
}
