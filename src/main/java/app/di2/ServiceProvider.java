/*
 * With kind 0, get() builds an AuthService. The shared StreamApiConfig client is copied into a
 * builder given a HeaderInterceptor(1) and three 60-second settings. The resulting client is
 * assigned to a builder made from StreamApiConfig.retrofit. Any other kind returns a new
 * AdController, and every call yields a new object.
 */
package app.di2;

import adcontrol.AdController;
import adstate.StreamApiConfig;
import api.HeaderInterceptor;
import app.interceptor.AuthService;

import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public ServiceProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        Object holder;
        AdController adController;
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                rp.b0_2 httpClient = StreamApiConfig.httpClient;
                rp.b0_2.a_2 httpClientBuilder = new rp.b0_2.a_2(httpClient);
                httpClientBuilder.a(new HeaderInterceptor(1));
                TimeUnit unit = TimeUnit.SECONDS;
                httpClientBuilder.c(60L, unit);
                httpClientBuilder.d(60L, unit);
                httpClientBuilder.e(60L, unit);
                rp.b0_2 okHttp = new rp.b0_2(httpClientBuilder);
                yu.a0_2 retrofit = StreamApiConfig.retrofit;
                yu.a0_2.b_2 retrofitBuilder = new yu.a0_2.b_2(retrofit);
                retrofitBuilder.b = okHttp;
                yu.a0_2 retrofit2 = retrofitBuilder.d();
                // The service is created from the rebuilt object, not directly from
                // StreamApiConfig.retrofit.
                holder = (AuthService) retrofit2.b(AuthService.class);
                com.vungle.warren.utility.d_2.i(holder);
                return holder;
            default:
                appModule.getClass();
                adController = new AdController();
                return adController;
        }
    }

}
