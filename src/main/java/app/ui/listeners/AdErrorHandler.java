package app.ui.listeners;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdError;
import playerlists.EpisodesListAdapter;

/**
 * Ad error callback that ignores the message. Each case only reads a static constant into a local
 * and returns.
 */
public final class AdErrorHandler implements OnAdError {
    public final int caseId;

    public AdErrorHandler(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void adError(String str) {
        switch (this.caseId) {
            case 0:
                int viewType = MediaListAdapter.AdViewHolder.VIEW_TYPE_AD;
                return;
            case 1:
                int i2 = EasyPlexMainPlayer.ZERO;
                return;
            default:
                int i3 = EpisodesListAdapter.EpisodeViewHolder.VIEW_TYPE_EPISODE;
                return;
        }
    }
}
