package gc;

import network.RequestCallbacks;

/**
 * Stand-in for Volley's StringRequest (not served) under its obfuscated name: a method (0 GET,
 * 1 POST), a url and the two listeners that hear its text answer or its failure.
 */
public class n_2 {
    public final int method;
    public final String url;
    public final RequestCallbacks.Listener<String> listener;
    public final RequestCallbacks.ErrorListener errorListener;

    public n_2(int method, String url, RequestCallbacks.Listener<String> listener, RequestCallbacks.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
