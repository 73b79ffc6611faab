/*
 * Forwards a rewarded-ad reward event to the cast callback, together with the item and reward
 * index captured at construction; the RewardItem itself is not passed on.
 */
package app.ui;

import episodes.MovieItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {

    public final MovieItem item;
    public final int rewardIndex;
    public final CastPlayback.CastCallback callback;

    public RewardEarnedListener2(CastPlayback.CastCallback callback, MovieItem item, int rewardIndex) {
        this.callback = callback;
        this.item = item;
        this.rewardIndex = rewardIndex;
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        callback.onRewardEarned(item, rewardIndex);
    }
}
