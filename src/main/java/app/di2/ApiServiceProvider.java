/*
 * Builds an ApiService on every get(). It takes the current AdConfigProvider from its provider and
 * makes a builder from the shared ApiHolder.httpClient, handing it an AdConfigInterceptor for that
 * repository. It builds a new client and assigns it to field b of a builder made from
 * ApiHolder.retrofit. The service interface is then created from the result.
 */
package app.di2;

import api.AdConfigInterceptor;
import api.ApiHolder;
import api.ApiService;
import settings.AdConfigProvider;

public final class ApiServiceProvider implements vi.d_2 {
    public final AppModule module;

    public final uk.a_2<AdConfigProvider> repositoryProvider;

    public ApiServiceProvider(AppModule appModule, uk.a_2<AdConfigProvider> provider) {
        this.module = appModule;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        ApiService holder;
        // The repository is fetched on each call, so each service's interceptor is bound to
        // whatever the provider returns at that moment.
        AdConfigProvider repository = (AdConfigProvider) repositoryProvider.get();
        this.module.getClass();
        rp.b0_2 client = ApiHolder.httpClient;
        rp.b0_2.a_2 clientBuilder = new rp.b0_2.a_2(client);
        clientBuilder.a(new AdConfigInterceptor(repository));
        rp.b0_2 okHttp = new rp.b0_2(clientBuilder);
        yu.a0_2 retrofit = ApiHolder.retrofit;
        yu.a0_2.b_2 retrofitBuilder = new yu.a0_2.b_2(retrofit);
        retrofitBuilder.b = okHttp;
        yu.a0_2 built = retrofitBuilder.d();
        holder = built.b(ApiService.class);
        com.vungle.warren.utility.d_2.i(holder);
        return holder;
    }

}
