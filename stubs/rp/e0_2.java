package rp;

import java.io.File;

import okhttp3.RequestBody;

/** Stand-in for the shrunk name of okhttp's request body over a file: holds the real one in {@link #body}. */
public final class e0_2 {
    public final RequestBody body;

    public e0_2(File file) {
        this.body = RequestBody.create(null, file);
    }
}
