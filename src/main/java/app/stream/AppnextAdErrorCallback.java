/*
 * Handles Appnext ad errors only by reading the static
 * DownloadCodes.DownloadCodesNested.resultCode; the message argument is not read.
 */
package app.stream;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorCallback implements OnAdError {

    @Override
    public final void adError(String str) {
        int code = DownloadCodes.DownloadCodesNested.resultCode;
    }
}
