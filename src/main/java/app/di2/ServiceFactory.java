/*
 * Provider whose stored source changes type with kind: for kinds 0 and 1 it is an AppModule, and
 * for any other kind an instance provider of a Map. Kind 0 returns KeyStrings.getKey() and kind 1
 * an ApiService; the rest wrap the provided Map in a new ParameterMap.
 */
package app.di2;

import java.util.ArrayList;
import java.util.Map;

import com.vungle.warren.utility.d_2;
import config.KeyStrings;
import params.ParameterMap;
import interceptor.InterceptorRef;
import api.ApiHolder;
import api.ApiService;
import api.HeaderInterceptor;

public final class ServiceFactory implements vi.d_2 {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ((AppModule) obj).getClass();
                return KeyStrings.getKey();
            case 1:
                ((AppModule) obj).getClass();
                rp.b0_2.a_2 httpClientBuilder = ApiHolder.clientBuilder;
                ArrayList arrayList = httpClientBuilder.c;
                InterceptorRef interceptorRef = ApiHolder.interceptor;
                // The shared builder gets ApiHolder.interceptor and a HeaderInterceptor only on
                // the first call. Once the interceptor is in its list, later calls reuse the
                // stored ApiHolder.retrofit without rebuilding.
                if (!arrayList.contains(interceptorRef)) {
                    httpClientBuilder.a(interceptorRef);
                    httpClientBuilder.b(new HeaderInterceptor(0));
                    rp.b0_2 httpClient = new rp.b0_2(httpClientBuilder);
                    // Setting the client on the shared ApiHolder.headerBuilder changes it for
                    // every other user of that builder.
                    yu.a0_2.b_2 retrofitBuilder = ApiHolder.headerBuilder;
                    retrofitBuilder.b = httpClient;
                    ApiHolder.retrofit = retrofitBuilder.d();
                }
                // The service comes from ApiHolder.retrofit, as rebuilt above.
                ApiService apiService = ApiHolder.retrofit.b(ApiService.class);
                d_2.i(apiService);
                return apiService;
            default:
                // This cast fails if kind is 2 or more but the source is an AppModule.
                uk.a_2 instanceProvider = (uk.a_2) obj;
                Map map = (Map) instanceProvider.get();
                return new ParameterMap(map);
        }
    }

    public ServiceFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
