package a2;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Stand-in for dagger-android's AndroidInjection under the invented name the embed screen imports:
 * init, called before super.onCreate, is inject(activity), which fills the screen's injected fields.
 */
public final class GlideRequests {
    public static void init(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
