package wp;

import java.io.IOException;

import okhttp3.Interceptor;
import rp.d0_2;
import rp.g0_2;
import rp.y_2;

/**
 * Stand-in for the shrunk name of OkHttp's RealInterceptorChain: {@link #e} is the chain's request
 * and b(request) proceeds with another one through the real chain.
 */
public final class g_2 implements y_2.a_2 {
    public final d0_2 e;
    final Interceptor.Chain chain;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new d0_2(chain.request());
    }

    public g0_2 b(d0_2 request) throws IOException {
        return new g0_2(chain.proceed(request.toRequest()));
    }
}
