/*
 * Receives Appnext ad-opened callbacks and reads a static ad state, from the server chooser or the
 * series details screen depending on the constructor's mode.
 */
package app.listeners;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    /**
     * A mode of 0 selects the server chooser's state; any other value selects the series details
     * screen's.
     */
    public final int mode;

    public AppnextAdOpenedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adOpened() {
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
