package cache;

import vc.l_2;

/**
 * Stand-in for the disk cache strategy that the category rows pass to Glide, under the name they
 * import: DiskCacheStrategy.ALL, as in the other image chains.
 */
public final class GlideOptions {
    public static final l_2 DEFAULT_STRATEGY = l_2.a;
}
