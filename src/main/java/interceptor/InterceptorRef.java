package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP log of the shared API client ({@link api.ApiHolder#interceptor}): writes each call's
 * request line and its answer's status and time to the log. One instance is added to the shared
 * builder at most once; the providers look for it there before they add it.
 */
public final class InterceptorRef implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        bv.a_2.a("OkHttp").b("--> %s %s", request.method(), request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        bv.a_2.a("OkHttp").b("<-- %d %s (%dms)", response.code(), request.url(),
                (System.nanoTime() - start) / 1_000_000L);
        return response;
    }
}
