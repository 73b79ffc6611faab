package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide.with(context) under the name the mini-play dialog imports. */
public final class GlideX {
    public static RequestManager with(Context context) {
        return Glide.g(context);
    }
}
