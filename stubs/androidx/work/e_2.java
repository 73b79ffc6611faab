package androidx.work;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for a class the shrinker merged under this name: a reward listener that keeps nothing
 * (the rewarded ad it is given to grants no item), and c(start, end), Compose's packing of a text
 * range into one long: start in the high 32 bits, end in the low 32 bits.
 */
public final class e_2 implements OnUserEarnedRewardListener {

    @Override
    public void onUserEarnedReward(RewardItem item) {
    }

    public static long c(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
