/*
 * Once an Appnext ad closes, plays the stored media item through LiveTvAdapter's static playMedia,
 * using the adapter of the captured view holder.
 */
package ads;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

public final class ClosedRewardListener implements OnAdClosed {
    public final LiveTvAdapter.MediaViewHolder owner;
    public final MediaItem2 item;

    public ClosedRewardListener(LiveTvAdapter.MediaViewHolder owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        LiveTvAdapter.playMedia(owner.adapter, item);
    }
}
