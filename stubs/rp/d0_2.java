package rp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import retrofit2.Invocation;

/**
 * Stand-in for the shrunk name of okhttp3.Request: a url, method, headers, body and tags
 * (a, b, c, d, e) that {@link #toRequest()} turns back into the real request. OkHttp 3 keeps its
 * tag map private, so the tags read from a real request are the two kinds set on this app's calls:
 * the plain tag and Retrofit's Invocation.
 */
public final class d0_2 {
    public final x_2 a;
    public final String b;
    public final w_2 c;
    public final f0_2 d;
    public final Map<Class<?>, Object> e;

    public d0_2(x_2 url, String method, w_2 headers, f0_2 body, Map<Class<?>, Object> tags) {
        this.a = url;
        this.b = method;
        this.c = headers;
        this.d = body;
        this.e = tags;
    }

    /** The shrunk form of a real request. */
    public d0_2(Request request) {
        this(new x_2(request.url()), request.method(), new w_2(request.headers()),
                request.body() == null ? null : new f0_2(request.body()), tagsOf(request));
    }

    private static Map<Class<?>, Object> tagsOf(Request request) {
        Map<Class<?>, Object> tags = new LinkedHashMap<>();
        if (request.tag(Object.class) != null) tags.put(Object.class, request.tag(Object.class));
        if (request.tag(Invocation.class) != null) tags.put(Invocation.class, request.tag(Invocation.class));
        return tags;
    }

    /** The real request that this one describes. */
    @SuppressWarnings("unchecked")
    public Request toRequest() {
        Request.Builder builder = new Request.Builder().url(a.url).headers(c.headers)
                .method(b, d == null ? null : d.body);
        for (Map.Entry<Class<?>, Object> tag : e.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
