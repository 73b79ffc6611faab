package setup;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Stand-in for dagger-android's {@code AndroidInjection.inject(activity)} under the name that the
 * player calls before super.onCreate: it fills the screen's injected fields from the graph.
 */
public final class ScreenSetup {

    private ScreenSetup() {
    }

    public static void prepare(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
