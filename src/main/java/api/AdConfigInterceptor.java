package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import settings.AdConfigProvider;

/**
 * Puts the token manager's token on each request as {@code Authorization: Bearer <token>}; with
 * nobody logged in (or no token manager) the request goes as it is.
 */
public final class AdConfigInterceptor implements Interceptor {

    private final AdConfigProvider tokenManager;

    public AdConfigInterceptor(AdConfigProvider tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = tokenManager == null ? null : tokenManager.getToken().getAccessToken();
        Request request = chain.request();
        return chain.proceed(token == null ? request
                : request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
