package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the headers that the API server reads on every request of a provider's client: the JSON
 * answer it asks for ({@code Accept}) and, for kind 1 (the account service of ServiceProvider),
 * the JSON body it sends ({@code Content-Type}) as well. Headers the request already has are
 * replaced, not doubled.
 */
public final class HeaderInterceptor implements Interceptor {

    private final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
        if (kind == 1) {
            request.header("Content-Type", "application/json");
        }
        return chain.proceed(request.build());
    }
}
