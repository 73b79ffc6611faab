package rp;

import okhttp3.Response;

/** Stand-in for the shrunk name of okhttp3.Response: holds the real response. */
public final class g0_2 {
    public final Response response;

    public g0_2(Response response) {
        this.response = response;
    }
}
