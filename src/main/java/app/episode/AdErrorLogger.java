/*
 * Ad error callback whose handler accepts the error message and discards it.
 */
package app.episode;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorLogger implements OnAdError {
    @Override
    public final void adError(String p0) {
        // ad errors are ignored
    }

}
