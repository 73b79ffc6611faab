/*
 * Provider whose kind picks what get returns: kinds 0 and 1 both call createApiService, and any
 * other kind returns KeyStrings.getKey(). createApiService switches on the same kind again. Kind 0
 * therefore gets its ApiService from ApiHolder.createApi, while kind 1 falls to the default branch
 * and builds one on ApiHolder.baseRetrofit with a LoggingInterceptor and 60-second limits. Kinds
 * above 1 never reach createApiService through get.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import com.vungle.warren.utility.d_2;
import config.KeyStrings;
import api.ApiHolder;
import api.ApiService;
import api.LoggingInterceptor;

public final class ApiServiceProvider2 implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public final ApiService createApiService() {
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                // The cast requires createApi to return an ApiService at runtime, or it throws a
                // ClassCastException.
                ApiService apiService = (ApiService) ApiHolder.createApi();
                d_2.i(apiService);
                return apiService;
            // Reached from get only with kind 1.
            default:
                appModule.getClass();
                rp.b0_2 httpClient = ApiHolder.httpClient;
                httpClient.getClass();
                rp.b0_2.a_2 httpClientBuilder = new rp.b0_2.a_2(httpClient);
                httpClientBuilder.a(new LoggingInterceptor(0));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                httpClientBuilder.c(60L, timeUnit);
                httpClientBuilder.d(60L, timeUnit);
                httpClientBuilder.e(60L, timeUnit);
                rp.b0_2 httpClient2 = new rp.b0_2(httpClientBuilder);
                yu.a0_2 retrofit = ApiHolder.baseRetrofit;
                retrofit.getClass();
                // The base here is ApiHolder.baseRetrofit, while ApiClientProvider's kind 0 starts
                // from ApiHolder.retrofit.
                yu.a0_2.b_2 retrofitBuilder = new yu.a0_2.b_2(retrofit);
                retrofitBuilder.b = httpClient2;
                ApiService apiService2 = retrofitBuilder.d().b(ApiService.class);
                d_2.i(apiService2);
                return apiService2;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return createApiService();
            case 1:
                return createApiService();
            default:
                this.module.getClass();
                return KeyStrings.getKey();
        }
    }

    public ApiServiceProvider2(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }
}
