/*
 * Appnext ad-click callback whose work is picked by a fixed index: index 0 reads
 * EpisodesAdapter.AdLoader2.viewType and discards it, while index 1 and any other value do
 * nothing.
 */
package app.ui.listeners;

import ads.EpisodeListAdapter;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    /**
     * Set once in the constructor; only the value 0 leads to any work.
     */
    public final int index;

    public AdClickedListener(int index) {
        this.index = index;
    }

    @Override
    public final void adClicked() {
        // the static reads below only make sure the owning class is initialized
        switch (index) {
            default: {
                break;
            }
            case 1: {
                break;
            }
            case 0: {
                int unused = EpisodesAdapter.AdLoader2.viewType;
                break;
            }
        }
    }
}
