package com.android.volley;

/** Stand-in for Volley's VolleyError (Volley is not served from Maven Central): a failed request. */
public class VolleyError extends Exception {

    public VolleyError(String message) {
        super(message);
    }
}
