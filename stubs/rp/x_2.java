package rp;

import okhttp3.HttpUrl;

/** Stand-in for the shrunk name of okhttp3.HttpUrl: holds the real url. */
public final class x_2 {
    public final HttpUrl url;

    public x_2(HttpUrl url) {
        this.url = url;
    }
}
