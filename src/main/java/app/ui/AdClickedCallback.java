/*
 * Receives Appnext ad-click events and does nothing with them; the stored kind is not consulted
 * here.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedCallback implements OnAdClicked {
    public final int kind;

    public AdClickedCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Ad clicks need no handling.
    }
}
