package androidx.compose.ui.platform;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for a shrunk class that the shrinker merged lambdas into (outside code, not rebuilt):
 * the app uses it as a reward listener that does nothing with the reward.
 */
public final class w2_2 implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(RewardItem item) {
    }
}
