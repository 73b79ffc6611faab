package app.ui.downloads;

import com.appnext.core.callbacks.OnAdError;

import app.listeners.ServerStreamController;

/**
 * An Appnext rewarded video that fails starts no playback, like the other reward callbacks of the
 * row; the user may tap again. The chooser is kept for the row it belongs to.
 */
public final class AppnextAdErrorListener implements OnAdError {
    public final ServerStreamController.ServerChooser owner;

    public AppnextAdErrorListener(ServerStreamController.ServerChooser chooser) {
        this.owner = chooser;
    }

    @Override
    public final void adError(String error) {
    }
}
