/*
 * Receives ad error callbacks and does nothing with them for either type value: no branch shows,
 * logs or rethrows the message.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdError;

import utils.AppUtils;

public final class NoOpAdErrorListener implements OnAdError {
    /**
     * Zero and every other value behave the same.
     */
    public final int type;

    public NoOpAdErrorListener(int type) {
        this.type = type;
    }

    @Override
    public final void adError(final String p0) {
        // Ad errors are ignored.
        switch (this.type) {
            case 0: {
                int itemType = MediaAdapter.AdHandler.ITEM_TYPE;
                return;
            }
            default: {
                int defaultValue = AppUtils.DEFAULT_VALUE;
                return;
            }
        }
    }
}
