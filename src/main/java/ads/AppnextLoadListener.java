package ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Empty OnAdLoaded callback for the live-TV list's Appnext interstitial: the list shows the ad
 * itself, so a load needs no step here.
 */
public final class AppnextLoadListener implements OnAdLoaded {
    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
        // Nothing to do when the ad loads.
    }
}
