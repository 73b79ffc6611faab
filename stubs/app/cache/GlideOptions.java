package app.cache;

import vc.l_2;

/**
 * Stand-in for the options that the episode rows apply to Glide, under the name they import: the
 * place of the other chains' disk cache strategy, DiskCacheStrategy.ALL.
 */
public final class GlideOptions {
    public static final l_2 OPTIONS = l_2.a;
}
