package cache;

import vc.l_2;

/** Stand-in for Glide's DiskCacheStrategy under the name the mini-play dialog imports. */
public final class CacheStrategy {
    public static final l_2 ALL = l_2.a;
}
