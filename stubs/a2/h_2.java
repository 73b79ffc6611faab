package a2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for a class the shrinker merged under this name: Glide's with(context) as L, as the
 * details screens call it, and Bouncy Castle's word interleaving as r.
 */
public final class h_2 {
    public static RequestManager L(Context context) {
        return Glide.g(context);
    }

    /** Bouncy Castle's Interleave.expand64To128: spreads n words of x over 2n words of z (squaring in GF(2^m)). */
    public static void r(int n, long[] x, long[] z) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, n, z, 0);
    }
}
