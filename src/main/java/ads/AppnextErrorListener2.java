/*
 * Responds to an Appnext ad error only by reading a static view type; the error text is ignored.
 */
package ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener2 implements OnAdError {
    @Override
    public final void adError(String p0) {
        int viewType = LiveTvAdapter.MediaViewHolder.viewType;
    }
}
