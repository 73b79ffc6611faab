/*
 * Appnext open callback with the same dispatch as the load listener: kind 0 reads CastPlayback's
 * counter, 1 the main player's ads counter, 2 returns at once, and any other value reads
 * SeasonsAdapter's offset.
 */
package app.ui;

import app.episode.SeasonsAdapter;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener2 implements OnAdOpened {

    public final int kind;

    public AdOpenedListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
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
