/*
 * Responds to an Appnext ad click only by reading LiveTvAdapter.MediaViewHolder's static view
 * type.
 */
package ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickListener implements OnAdClicked {
    @Override
    public final void adClicked() {
        int viewType = LiveTvAdapter.MediaViewHolder.viewType;
    }
}
