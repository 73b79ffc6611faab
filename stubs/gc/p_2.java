package gc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for Volley's request queue (not served) under its obfuscated name: a (Volley's add)
 * sends a string request with OkHttp on a background thread and hands the text, or the failure,
 * to its listeners on the main thread. A reply outside 2xx is a failure. The host may give the
 * queue another client, as Volley takes an HTTP stack (the tests route the hosts to the server
 * replacement).
 */
public final class p_2 {

    private static final p_2 QUEUE = new p_2();
    public static OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private p_2() {
    }

    /** Volley.newRequestQueue: the app's one queue. */
    public static p_2 a(Context context) {
        return QUEUE;
    }

    public void a(n_2 request) {
        Handler main = new Handler(Looper.getMainLooper());
        Request.Builder http = new Request.Builder().url(request.url);
        if (request.method == 1) {
            http.post(RequestBody.create(null, new byte[0]));
        }
        executor.execute(() -> {
            try (Response response = client.newCall(http.build()).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> request.listener.onResponse(body));
                } else {
                    main.post(() -> request.errorListener.onError(new VolleyError(response.message())));
                }
            } catch (IOException e) {
                main.post(() -> request.errorListener.onError(new VolleyError(e.getMessage())));
            }
        });
    }
}
