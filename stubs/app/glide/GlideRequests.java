package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's generated GlideApp.with(context) under the name the episode rows import. */
public final class GlideRequests {
    public static RequestManager with(Context context) {
        return Glide.g(context);
    }
}
