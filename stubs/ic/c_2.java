package ic;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's request (not served) under its obfuscated name, built
 * from a GET builder (b_2) or a form POST builder (c_3). b sends it with OkHttp on a background
 * thread and hands the body text, or the failure, to the listener on the main thread. A reply
 * outside 2xx is a failure that carries its code and body.
 */
public class c_2<T> {

    /** The client every request goes through; hc.a_2's initialize with a client replaces it. */
    public static OkHttpClient client = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Request request;

    public c_2(b_2<T> builder) {
        Request.Builder request = new Request.Builder().url(builder.url);
        addHeaders(request, builder.d, builder.f);
        this.request = request.build();
    }

    public c_2(c_3<T> builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : builder.e.entrySet()) {
            form.add(field.getKey(), field.getValue());
        }
        Request.Builder request = new Request.Builder().url(builder.url).post(form.build());
        addHeaders(request, builder.d, builder.f);
        this.request = request.build();
    }

    private static void addHeaders(Request.Builder request, HashMap<String, List<String>> headers, String userAgent) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                request.addHeader(header.getKey(), value);
            }
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
    }

    /** getAsString: sends the request; the listener hears onResponse(body) or a(error). */
    public void b(lc.a_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try (Response response = client.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> listener.onResponse(body));
                } else {
                    ANError error = new ANError(response.message());
                    error.setErrorCode(response.code());
                    error.setErrorBody(body);
                    main.post(() -> listener.a(error));
                }
            } catch (IOException e) {
                main.post(() -> listener.a(new ANError(e)));
            }
        });
    }

    /** The GET request builder: a adds a header value; f is the user agent. */
    public static class b_2<T> {
        public final String url;
        public final HashMap<String, List<String>> d = new HashMap<>();
        public String f;

        public b_2(String url) {
            this.url = url;
        }

        public b_2<T> a(String name, String value) {
            d.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            return this;
        }
    }

    /** The form POST request builder: d holds the headers (several values a name), e the fields. */
    public static class c_3<T> {
        public final String url;
        public final HashMap<String, List<String>> d = new HashMap<>();
        public final HashMap<String, String> e = new HashMap<>();
        public String f;

        public c_3(String url) {
            this.url = url;
        }
    }
}
