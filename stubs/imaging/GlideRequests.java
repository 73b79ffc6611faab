package imaging;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.AndroidInjection;

/**
 * Stand-in for two things under one invented name: with is Glide's generated GlideApp.with(context);
 * prepare, called before super.onCreate, is dagger-android's AndroidInjection.inject(activity),
 * which fills the screen's injected fields.
 */
public final class GlideRequests {
    public static RequestManager with(Context context) {
        return Glide.g(context);
    }

    public static void prepare(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
