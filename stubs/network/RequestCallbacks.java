package network;

import com.android.volley.VolleyError;

/**
 * The app's name for Volley's response callbacks: ErrorListener is told when a request fails
 * (onError), as Volley's Response.ErrorListener.
 */
public final class RequestCallbacks {

    public interface ErrorListener {
        void onError(VolleyError error);
    }

    /** Told the answer of a request that succeeded, as Volley's Response.Listener. */
    public interface Listener<T> {
        void onResponse(T response);
    }
}
