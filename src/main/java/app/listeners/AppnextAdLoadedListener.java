/*
 * Receives Appnext ad-loaded callbacks and reads a static ad state from either the server chooser
 * or the series details screen, as the constructor's mode chooses.
 */
package app.listeners;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    /**
     * A mode of 0 reads ServerChooser.adState; every other value reads
     * SerieDetailsActivity.adState.
     */
    public final int mode;

    public AppnextAdLoadedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adLoaded(String placementId, AppnextAdCreativeType type) {
        // Neither the placement id nor the creative type is consulted; only the mode decides the
        // branch.
        switch (mode) {
            case 0: {
                int state = ServerStreamController.ServerChooser.adState;
                break;
            }
            default: {
                int state = SerieDetailsActivity.adState;
                break;
            }
        }
    }
}
