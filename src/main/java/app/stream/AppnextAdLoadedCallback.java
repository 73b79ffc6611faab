/*
 * Handles the Appnext ad-loaded event by reading the static
 * DownloadCodes.DownloadCodesNested.resultCode; neither the string nor the creative type argument
 * is read.
 */
package app.stream;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedCallback implements OnAdLoaded {

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        int code = DownloadCodes.DownloadCodesNested.resultCode;
    }
}
