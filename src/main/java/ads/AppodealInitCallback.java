/*
 * Appodeal initialization callback that keeps an int type and ignores the finish event and its
 * list argument.
 */
package ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    public final int type;

    public AppodealInitCallback(final int type) {
        this.type = type;
    }

    @Override
    public void onInitializationFinished(final List list) {
        // Nothing to do once initialization has finished.
    }
}
