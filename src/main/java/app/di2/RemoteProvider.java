/*
 * Kind selects one of four products. 0 gives a new AdEventHandler bound to this module, and 1
 * gives an ApiService on the KeyStrings client. 2 gives the FirebaseRemoteConfig instance with new
 * settings handed off, and any other value gives a ConfigService on the ApiConfig client. Both
 * network cases follow the same steps: copy a shared client into a builder, add one interceptor,
 * and build a client. That client is set as field b of a builder made from the matching shared
 * object, which is built before the service interface is created.
 */
package app.di2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import config.KeyStrings;
import api.ApiService;
import api.LoggingInterceptor;
import app.interceptor.ApiConfig;
import app.interceptor.RequestCopyInterceptor;
import configapi.ConfigService;

import java.util.concurrent.TimeUnit;

public final class RemoteProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public RemoteProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        Object holder;
        ConfigService configService;
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                AdEventHandler adEventHandler = new AdEventHandler(appModule);
                return adEventHandler;
            case 1:
                appModule.getClass();
                rp.b0_2 httpClient = KeyStrings.httpClient;
                rp.b0_2.a_2 httpClientBuilder = new rp.b0_2.a_2(httpClient);
                // This client gets LoggingInterceptor(1) and three 60-second settings; the
                // ApiConfig client in the default case gets no such settings.
                httpClientBuilder.a(new LoggingInterceptor(1));
                TimeUnit unit = TimeUnit.SECONDS;
                httpClientBuilder.c(60L, unit);
                httpClientBuilder.d(60L, unit);
                httpClientBuilder.e(60L, unit);
                rp.b0_2 okHttpClient = new rp.b0_2(httpClientBuilder);
                yu.a0_2 retrofit = KeyStrings.retrofit;
                yu.a0_2.b_2 retrofitBuilder = new yu.a0_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                yu.a0_2 retrofit2 = retrofitBuilder.d();
                holder = (ApiService) retrofit2.b(ApiService.class);
                com.vungle.warren.utility.d_2.i(holder);
                return holder;
            case 2:
                appModule.getClass();
                // getInstance returns the app-wide instance, so every call of this case hands back
                // the same object and schedules the settings task on it again.
                FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                // The settings builder receives two values, 1000 through a() and 10 into field a,
                // before the settings object is built from it.
                builder.a(1000L);
                builder.a = 10L;
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(builder);
                config.getClass();
                com.google.common.util.concurrent.a_2 callable = new com.google.common.util.concurrent.a_2(
                        1,
                        config,
                        configSettings);
                // Tasks.call runs the callable on the executor held in config.c and returns a Task
                // that is not kept. get() returns without waiting for it.
                Tasks.call(config.c, callable);
                return config;
            default:
                appModule.getClass();
                rp.b0_2 httpClient2 = ApiConfig.httpClient;
                rp.b0_2.a_2 builder2 = new rp.b0_2.a_2(httpClient2);
                // Unlike case 1, this client adds a RequestCopyInterceptor and sets no 60-second
                // values.
                builder2.a(new RequestCopyInterceptor());
                rp.b0_2 okHttpClient2 = new rp.b0_2(builder2);
                yu.a0_2 retrofit3 = ApiConfig.retrofit;
                yu.a0_2.b_2 retrofitBuilder2 = new yu.a0_2.b_2(retrofit3);
                retrofitBuilder2.b = okHttpClient2;
                yu.a0_2 retrofit4 = retrofitBuilder2.d();
                configService = (ConfigService) retrofit4.b(ConfigService.class);
                com.vungle.warren.utility.d_2.i(configService);
                return configService;
        }
    }

}
