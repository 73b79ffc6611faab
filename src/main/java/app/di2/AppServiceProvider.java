/*
 * The kind, fixed at construction, picks what get() returns. 0 gives a new UserSession, 1 gives an
 * ApiService built on the AuthConfig client, and any other value gives a NoOpVastCallback. Every
 * call creates a fresh object.
 */
package app.di2;

import api.ApiService;
import app.interceptor.AuthConfig;
import app.interceptor.AuthInterceptor;
import settings.UserSession;

import java.util.concurrent.TimeUnit;

public final class AppServiceProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public AppServiceProvider(AppModule appModule, int kind) {
        this.kind = kind;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        ApiService apiService;
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                return new UserSession();
            case 1:
                appModule.getClass();
                // The shared AuthConfig client is copied into a builder that receives an
                // AuthInterceptor and three 60-second settings. The new client built from it is
                // assigned to field b of a builder made from AuthConfig.retrofit.
                rp.b0_2 httpClient = AuthConfig.httpClient;
                rp.b0_2.a_2 httpClientBuilder = new rp.b0_2.a_2(httpClient);
                httpClientBuilder.a(new AuthInterceptor());
                TimeUnit unit = TimeUnit.SECONDS;
                httpClientBuilder.c(60L, unit);
                httpClientBuilder.d(60L, unit);
                httpClientBuilder.e(60L, unit);
                rp.b0_2 okHttpClient = new rp.b0_2(httpClientBuilder);
                yu.a0_2 retrofit = AuthConfig.retrofit;
                yu.a0_2.b_2 retrofitBuilder = new yu.a0_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                yu.a0_2 retrofit2 = retrofitBuilder.d();
                apiService = (ApiService) retrofit2.b(ApiService.class);
                com.vungle.warren.utility.d_2.i(apiService);
                return apiService;
            default:
                appModule.getClass();
                return new NoOpVastCallback();
        }
    }

}
