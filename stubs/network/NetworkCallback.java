package network;

import com.androidnetworking.error.ANError;

/**
 * Stand-in for Fast Android Networking's string request listener (not served), under the name
 * the link resolvers import: a request hands it the page text or the failure. It is the
 * obfuscated listener lc.a_2 with its failure method under its plain name.
 */
public interface NetworkCallback extends lc.a_2 {

    /** The request failed. */
    void onError(ANError anError);

    @Override
    default void a(ANError anError) {
        onError(anError);
    }
}
