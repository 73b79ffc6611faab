package vc;

/**
 * Stand-in for Glide's DiskCacheStrategy under its shrunk name (a: ALL). Requests keep it; nothing
 * is fetched here, so nothing is cached on disk.
 */
public final class l_2 {
    public static final l_2 a = new l_2("ALL");

    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
