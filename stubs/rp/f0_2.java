package rp;

import okhttp3.RequestBody;

/** Stand-in for the shrunk name of okhttp3.RequestBody: holds the real body. */
public final class f0_2 {
    public final RequestBody body;

    public f0_2(RequestBody body) {
        this.body = body;
    }
}
