/*
 * Receives ad-load error callbacks. The caseId fixed at construction picks which player or adapter
 * class has a static constant read into a local variable: 0 and 1 have their own cases, and any
 * other value takes the default. The error text is never read.
 */
package app.ui.listeners;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdError;
import ads.EpisodeListAdapter;
import app.ui.MediaListAdapter;

public final class AdErrorHandler implements OnAdError {
    public final int caseId;

    public AdErrorHandler(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void adError(String str) {
        switch (this.caseId) {
            case 0:
                int viewType = MediaListAdapter.MediaViewHolder.DEFAULT_FLAG;
                return;
            case 1:
                int i2 = EasyPlexMainPlayer.ZERO;
                return;
            default:
                int i3 = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE;
                return;
        }
    }
}
