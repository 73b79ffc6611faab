package rp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for the shrunk name of okhttp3.Interceptor. A class written against the shrunk form
 * implements {@link #intercept(a_2)}; OkHttp calls the real method, which wraps its chain as
 * {@link wp.g_2} and hands back the real response of the shrunk one.
 */
public interface y_2 extends Interceptor {

    g0_2 intercept(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new wp.g_2(chain)).response;
    }

    /** okhttp3.Interceptor.Chain. */
    interface a_2 {
    }
}
