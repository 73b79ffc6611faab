package cd;

/**
 * Stand-in for Glide's BitmapTransitionOptions under its shrunk name: c is withCrossFade(). The image
 * is set at once here, so the transition is only kept by the request.
 */
public final class j_2 {
    public static j_2 c() {
        return new j_2();
    }
}
