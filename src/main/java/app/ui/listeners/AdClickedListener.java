package app.ui.listeners;

import ads.EpisodeAdapter;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    public final int index;

    public AdClickedListener(int index) {
        this.index = index;
    }

    @Override
    public final void adClicked() {
        // the static reads below only make sure the owning class is initialized
        switch (index) {
            default: {
                int unused = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE_EPISODE;
                break;
            }
            case 1: {
                int unused = EasyPlexMainPlayer.REQUEST_CODE;
                break;
            }
            case 0: {
                int unused = EpisodesAdapter.AdLoader2.viewType;
                break;
            }
        }
    }
}
