/*
 * Handles the Appnext ad-opened event only by reading the static
 * DownloadCodes.DownloadCodesNested.resultCode into a local.
 */
package app.stream;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedCallback implements OnAdOpened {

    @Override
    public final void adOpened() {
        int code = DownloadCodes.DownloadCodesNested.resultCode;
    }
}
