/*
 * Provider whose kind picks the result: kinds 0 and 2 return a string decoded from a Base64
 * literal by resolveValue, and kind 1 returns an ApiService. resolveValue switches on kind again,
 * so kind 0 decodes the first literal and kind 2 falls to its default and decodes the second. Kind
 * 1 registers ApiHolder.interceptor on the shared client builder the first time, rebuilding the
 * shared Retrofit instance then, and on every call creates the service from ApiHolder.retrofit.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import com.vungle.warren.utility.d_2;
import config.KeyStrings;
import interceptor.InterceptorRef;
import api.ApiHolder;
import api.ApiService;

public final class ConfigProvider2 implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public final String resolveValue() {
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                rp.b0_2 httpClient = KeyStrings.httpClient;
                // Flag 0 is Base64.DEFAULT. The decoded bytes become a String in the platform
                // default charset.
                byte[] decode = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decode);
            default:
                appModule.getClass();
                rp.b0_2 httpClient2 = app.interceptor.AuthConfig.httpClient;
                byte[] decode2 = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decode2);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return resolveValue();
            case 1:
                this.module.getClass();
                rp.b0_2.a_2 httpClientBuilder = ApiHolder.clientBuilder;
                ArrayList arrayList = httpClientBuilder.c;
                InterceptorRef interceptorRef = ApiHolder.interceptor;
                // The contains check limits registration to the first call, because the builder is
                // shared. Later calls go straight to creating the service from the stored
                // ApiHolder.retrofit.
                if (!arrayList.contains(interceptorRef)) {
                    httpClientBuilder.a(interceptorRef);
                    rp.b0_2 httpClient = new rp.b0_2(httpClientBuilder);
                    // The new client is set on ApiHolder.plainBuilder, and ApiHolder.retrofit is
                    // then rebuilt from ApiHolder.defaultBuilder.
                    ApiHolder.plainBuilder.b = httpClient;
                    ApiHolder.retrofit = ApiHolder.defaultBuilder.d();
                }
                // The service comes from ApiHolder.retrofit, as assigned above.
                ApiService apiService = ApiHolder.retrofit.b(ApiService.class);
                d_2.i(apiService);
                return apiService;
            // Reached only by kinds other than 0 and 1, so resolveValue takes its default branch.
            default:
                return resolveValue();
        }
    }

    public ConfigProvider2(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }
}
