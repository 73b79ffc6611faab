/*
 * Receives the ad loaded callback and ignores its string and creative type for any type value
 * given at construction.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ads.EpisodeListAdapter;

public final class NoOpAdLoadedListener implements OnAdLoaded {
    /**
     * Type 0 and all other values take branches with the same outcome, returning at once.
     */
    public final int type;

    public NoOpAdLoadedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adLoaded(final String s, final AppnextAdCreativeType type) {
        // Nothing to do once the ad is loaded.
        switch (this.type) {
            case 0: {
                int itemType = SeasonFragment.ViewHolder.ITEM_TYPE;
                return;
            }
            default: {
                int itemType = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE;
                return;
            }
        }
    }
}
