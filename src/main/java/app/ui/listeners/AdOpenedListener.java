/*
 * Appnext ad-opened callback whose work is picked by a fixed index: index 0 reads
 * EpisodesAdapter.AdLoader2.viewType and discards it, while index 1 and any other value do
 * nothing.
 */
package app.ui.listeners;

import ads.EpisodeListAdapter;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    /**
     * Set once in the constructor; no member other than adOpened reads it.
     */
    public final int index;

    public AdOpenedListener(int index) {
        this.index = index;
    }

    @Override
    public final void adOpened() {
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
