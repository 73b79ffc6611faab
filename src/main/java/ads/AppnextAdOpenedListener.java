package ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Empty OnAdOpened callback for Appnext ads.
 */
public final class AppnextAdOpenedListener implements OnAdOpened {
    @Override
    public void adOpened() {
        // Nothing to do when the ad opens.
    }
}
