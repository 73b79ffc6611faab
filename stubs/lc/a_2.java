package lc;

import com.androidnetworking.error.ANError;

/**
 * Stand-in for Fast Android Networking's string request listener (not served) under its
 * obfuscated name: a is its onError. The resolvers that name it network.NetworkCallback get
 * the same listener through that interface.
 */
public interface a_2 {

    /** The body of a successful request. */
    void onResponse(String response);

    /** The request failed. */
    void a(ANError anError);
}
