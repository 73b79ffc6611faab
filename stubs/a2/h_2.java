package a2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's with(context) under its shrunk name L, as the details screens call it. */
public final class h_2 {
    public static RequestManager L(Context context) {
        return Glide.g(context);
    }
}
