/*
 * Appnext load callback where the kind chosen at construction picks which static counter is read
 * when an ad loads: 0 reads CastPlayback's, 1 the main player's, 2 nothing, and any other value
 * SeasonsAdapter's offset.
 */
package app.ui;

import app.episode.SeasonsAdapter;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {

    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
        switch (kind) {
            case 0:
                int adLoadCount = CastPlayback.CastCallback.adLoadCount;
                return;
            case 1:
                adLoadCount = EasyPlexMainPlayer.adsCounter;
                return;
            case 2:
                return;
            default:
                adLoadCount = SeasonsAdapter.EpisodeViewHolder.DEFAULT_OFFSET;
        }
    }
}
