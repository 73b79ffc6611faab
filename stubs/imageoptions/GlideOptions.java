package imageoptions;

import vc.l_2;

/**
 * Stand-in for the disk cache strategy that the account screens pass to Glide's generated API,
 * under the name they import: DiskCacheStrategy.ALL.
 */
public final class GlideOptions {
    public static final l_2 DISK_CACHE = l_2.a;
}
