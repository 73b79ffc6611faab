/*
 * Handles the Appnext ad-clicked event only by reading the static
 * DownloadCodes.DownloadCodesNested.resultCode into a local.
 */
package app.stream;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedCallback implements OnAdClicked {

    @Override
    public final void adClicked() {
        int code = DownloadCodes.DownloadCodesNested.resultCode;
    }
}
