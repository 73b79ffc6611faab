/*
 * Resumes an episode action once the user earns a rewarded-ad reward, using the same branch as the
 * ad-closed callback. The flag set at construction chooses between playing the episode at its
 * position and starting its download through the adapter's static handler.
 */
package app.episode;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import streams.StreamGroup;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    final SeasonsAdapter.EpisodeViewHolder holder;
    final boolean showAd;
    final StreamGroup item;
    final int position;

    public RewardEarnedListener(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, boolean showAd, StreamGroup episodeDataClass, int i) {
        this.holder = episodeViewHolder;
        this.showAd = showAd;
        this.item = episodeDataClass;
        this.position = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (showAd) {
            holder.playEpisode(item, position);
        } else {
            SeasonsAdapter.onDownloadClick(holder.getOuter(), item);
        }
    }
}
