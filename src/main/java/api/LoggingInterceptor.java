package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call of a provider's client: the request line, then the answer's status. The kind
 * names the client in the log tag (0 the API service of ApiServiceProvider2, 1 that of
 * RemoteProvider), so that the two clients' lines can be told apart.
 */
public final class LoggingInterceptor implements Interceptor {

    private final int kind;

    public LoggingInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String tag = "Api" + kind;
        bv.a_2.a(tag).b("%s %s", request.method(), request.url());
        Response response = chain.proceed(request);
        bv.a_2.a(tag).b("%d %s", response.code(), response.message());
        return response;
    }
}
