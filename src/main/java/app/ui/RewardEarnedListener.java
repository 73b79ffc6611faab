package app.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.MovieItem;

/**
 * The AdMob rewarded ad in front of an episode (RewardedAdClickListener kind 0): the granted reward
 * plays the episode; its amount is not read.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int index;
    public final MovieItem movie;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String url;

    public RewardEarnedListener(int index, MovieItem movie, EpisodesAdapter.EpisodeViewHolder holder, String url) {
        this.index = index;
        this.movie = movie;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        holder.playEpisode(index, movie, url);
    }
}
