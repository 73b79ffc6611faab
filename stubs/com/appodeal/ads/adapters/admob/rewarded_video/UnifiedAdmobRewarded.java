package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Appodeal's AdMob rewarded adapter (an ad network is not rebuilt): the reward hand-on {@code a} has no one to tell. */
public final class UnifiedAdmobRewarded {
    public static void a(UnifiedRewardedCallback callback, RewardItem item) {
    }

    private UnifiedAdmobRewarded() {
    }
}
