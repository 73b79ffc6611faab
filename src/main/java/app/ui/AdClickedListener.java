/*
 * Appnext click callback where the kind chosen at construction picks which static counter is read
 * on click: kind 0 reads MediaAdapter's, and any other value reads ReviewCodes'.
 */
package app.ui;

import app.ui.ReviewCodes;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {

    public final int kind;

    public AdClickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0:
                int adsFirst = MediaAdapter.ContentHandler.adsFirst;
                return;
            default:
                adsFirst = ReviewCodes.ContentHandler.adsFirst;
        }
    }
}
